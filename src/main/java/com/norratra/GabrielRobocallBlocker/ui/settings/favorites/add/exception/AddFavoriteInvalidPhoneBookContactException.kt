/*
 * A singleton RuntimeException, internal to the module, that carries no message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings.favorites.add.exception

internal object AddFavoriteInvalidPhoneBookContactException: RuntimeException()
