package app.channel.handlers2

/**
 * Raised when the refreshPlayerCombinedInfo call to the Dart side throws. One shared instance.
 */
object RefreshPlayerCombinedInfoException : RuntimeException()
