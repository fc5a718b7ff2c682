/*
 * An object-based RuntimeException, so every throw uses the same single instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.newsfeed.exception

object NewsFeedInvalidDataTypeException : RuntimeException()
