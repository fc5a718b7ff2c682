/*
 * Shared message-less error; its stack trace is fixed when the object first loads.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabInvalidGetUserInventoryResponseException : RuntimeException()
