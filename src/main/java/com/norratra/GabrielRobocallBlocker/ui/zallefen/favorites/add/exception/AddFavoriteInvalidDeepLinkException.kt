/*
 * Singleton RuntimeException named for invalid add-favorite deep links, with no message.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.favorites.add.exception

object AddFavoriteInvalidDeepLinkException : RuntimeException()
