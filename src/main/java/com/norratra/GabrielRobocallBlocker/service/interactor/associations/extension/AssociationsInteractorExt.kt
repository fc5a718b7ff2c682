/*
 * Extension functions give AssociationsInteractor two Singles that wrap synchronous work and turn
 * any exception into one fixed domain error object. Each body runs on subscription, so every
 * subscription to the shared group id Single yields a new random UUID.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.associations.extension

import com.norratra.GabrielRobocallBlocker.service.interactor.associations.AssociationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception.AssociationsInteractorInvalidSharedGroupIdException
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception.AssociationsInteractorUncompletedAssociationException
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.Single
import java.util.UUID

fun AssociationsInteractor.generateSharedGroupIdSingle() = Single.create<String> { emitter ->
    try {
        val sharedGroupId = UUID.randomUUID().toString()
        emitter.onSuccess(sharedGroupId)
    } catch (e: Exception) {
        emitter.onError(AssociationsInteractorInvalidSharedGroupIdException)
    }
}

fun AssociationsInteractor.parseAssociationSingle(association: Association) = Single.create<String> { emitter ->
    try {
        // A null playFabId is turned into a throw, so the catch below maps it to
        // AssociationsInteractorUncompletedAssociationException, and any non-null id succeeds.
        val playFabId = association.playFabId ?: throw RuntimeException()
        emitter.onSuccess(playFabId)
    } catch (e: Exception) {
        emitter.onError(AssociationsInteractorUncompletedAssociationException)
    }
}
