/*
 * Contract for posting notifications as Completables; each implementation decides whether anything
 * is actually shown, and callers get either completion or the error.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.os.notification

import io.reactivex.Completable

import org.koin.core.KoinComponent

interface NotificationInteractor : KoinComponent {

    fun notifyOfCommontNotification(title: String, message: String) : Completable

    fun notifyOfSwarmGameInvitation(title: String, message: String, swarmId: String, swarmType: String): Completable

    fun notifyOfSomething(): Completable

}
