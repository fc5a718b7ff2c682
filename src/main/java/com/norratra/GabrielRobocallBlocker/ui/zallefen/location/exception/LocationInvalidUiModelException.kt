/*
 * A singleton RuntimeException with no message, shared by every throw site.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen.location.exception

internal object LocationInvalidUiModelException : RuntimeException()
