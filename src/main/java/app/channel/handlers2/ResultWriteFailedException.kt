package app.channel.handlers2

/**
 * Thrown when a reply cannot be written to the Dart side.
 */
object ResultWriteFailedException : RuntimeException()
