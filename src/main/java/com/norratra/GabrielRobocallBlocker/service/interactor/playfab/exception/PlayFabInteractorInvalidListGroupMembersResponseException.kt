/*
 * Stateless singleton exception whose stack trace is captured when the object is first
 * initialized.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.playfab.exception

object PlayFabInteractorInvalidListGroupMembersResponseException : RuntimeException()
