/*
 * Another singleton RuntimeException with no message, so every throw reuses the same object.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorEnableLocationOverException : RuntimeException()
