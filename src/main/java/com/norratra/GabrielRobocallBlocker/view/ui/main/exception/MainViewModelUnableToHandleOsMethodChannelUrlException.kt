package com.norratra.GabrielRobocallBlocker.view.ui.main.exception

/**
 * A class, not an object: each failure carries the exception that stopped the OS channel's URL or
 * intent from being handled as its cause.
 */
internal class MainViewModelUnableToHandleOsMethodChannelUrlException(cause: Throwable) : RuntimeException(cause)
