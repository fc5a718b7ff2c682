/*
 * Message-less singleton RuntimeException named for an invalid GetAccountInfo body.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiInvalidGetAccountInfoBodyException: RuntimeException()
