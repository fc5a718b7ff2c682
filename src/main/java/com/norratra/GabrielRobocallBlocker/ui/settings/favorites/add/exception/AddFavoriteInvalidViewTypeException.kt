/*
 * A single shared unchecked exception with no message or cause, visible only inside this module.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.favorites.add.exception

internal object AddFavoriteInvalidViewTypeException: RuntimeException()
