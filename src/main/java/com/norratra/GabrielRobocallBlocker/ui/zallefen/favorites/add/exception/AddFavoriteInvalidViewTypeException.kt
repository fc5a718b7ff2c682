/*
 * Singleton unchecked exception named for unknown add-favorite view types, with one instance for
 * all throws.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.favorites.add.exception

object AddFavoriteInvalidViewTypeException : RuntimeException()
