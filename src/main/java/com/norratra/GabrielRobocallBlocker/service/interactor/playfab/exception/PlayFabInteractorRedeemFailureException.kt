/*
 * A new instance per throw, carrying whatever message the caller supplies.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

class PlayFabInteractorRedeemFailureException(message: String) : RuntimeException(message)
