package com.norratra.GabrielRobocallBlocker.view.ui.main.exception

// Exceptions

internal object MainViewModelUnableToWriteRequestLocationPermissionMethodException : RuntimeException()
