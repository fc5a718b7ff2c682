/*
 * Fallback for Android versions before 8.0: every method returns an already completed Completable
 * and posts nothing, so callers can subscribe without checking the platform version.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.os.notification

import android.app.Application

import io.reactivex.Completable

class NotificationInteractorPreOreo (application: Application) : NotificationInteractor {

    override fun notifyOfCommontNotification(title: String, message: String) : Completable {
        return Completable.complete()
    }

    override fun notifyOfSwarmGameInvitation(title: String, message: String, swarmId: String, swarmType: String): Completable {
        return Completable.complete()
    }

    override fun notifyOfSomething() : Completable {
        return Completable.complete()
    }

}
