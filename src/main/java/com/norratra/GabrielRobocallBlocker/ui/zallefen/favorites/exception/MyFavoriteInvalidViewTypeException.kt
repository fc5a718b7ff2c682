/*
 * Singleton RuntimeException named for unknown favorite view types; its stack trace is captured
 * once.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.favorites.exception

object MyFavoriteInvalidViewTypeException : RuntimeException()
