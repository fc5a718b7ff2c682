/*
 * One shared RuntimeException object with no message or cause; every throw reuses the same
 * instance.
 */
package com.norratra.GabrielRobocallBlocker.ui.search.exception

internal object SearchInvalidInfoDialogUiModelException: RuntimeException()
