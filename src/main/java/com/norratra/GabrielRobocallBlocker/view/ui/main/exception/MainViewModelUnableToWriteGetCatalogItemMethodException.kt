package com.norratra.GabrielRobocallBlocker.view.ui.main.exception

/**
 * Shared singleton instance; the stack trace is captured once, not at each throw site.
 */
internal object MainViewModelUnableToWriteGetCatalogItemMethodException : RuntimeException()
