/*
 * A singleton unchecked exception that sets no message and no cause.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.newsfeed.exception

object NewsFeedInvalidViewTypeException : RuntimeException()
