/*
 * Message-less singleton RuntimeException named for an invalid favorites view mode.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.favorites.exception

object GetMyFavoritesInvalidViewModeException : RuntimeException()
