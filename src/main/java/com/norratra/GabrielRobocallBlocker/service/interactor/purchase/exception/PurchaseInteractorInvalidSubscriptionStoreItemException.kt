/*
 * One shared RuntimeException instance whose stack trace is recorded at first initialization.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.purchase.exception

object PurchaseInteractorInvalidSubscriptionStoreItemException : RuntimeException()
