/*
 * Shared exception instance named for invalid phone book contacts; it carries no message or cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.favorites.add.exception

object AddFavoriteInvalidPhoneBookContactException : RuntimeException()
