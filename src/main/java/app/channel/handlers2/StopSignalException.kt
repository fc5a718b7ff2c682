/*
 * Defines one shared RuntimeException instance, so each throw reuses the same object.
 */
package app.channel.handlers2

object StopSignalException : RuntimeException()
