/*
 * A singleton RuntimeException that parseAssociationSingle emits when an Association has no
 * playFabId.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception

object AssociationsInteractorUncompletedAssociationException: RuntimeException()
