/*
 * One shared unchecked exception instance with no message or cause, visible only within this
 * module.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.favorites.add.exception

internal object AddFavoriteInvalidDeepLinkException: RuntimeException()
