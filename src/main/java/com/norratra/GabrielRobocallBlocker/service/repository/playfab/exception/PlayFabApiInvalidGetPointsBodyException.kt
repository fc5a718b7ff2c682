/*
 * Message-less singleton RuntimeException named for an invalid GetPoints body.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiInvalidGetPointsBodyException: RuntimeException()
