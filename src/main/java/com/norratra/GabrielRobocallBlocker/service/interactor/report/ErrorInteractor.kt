/*
 * Sends errors to Firebase Crashlytics and tags crash reports with a user id. record reports at
 * once, while setUserId does nothing until its Completable is subscribed.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.report

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable

import org.koin.core.KoinComponent

class ErrorInteractor : KoinComponent {

    fun record(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    fun setUserId(userId: String): Completable {
        // Any exception thrown by Crashlytics reaches the subscriber through onError instead of
        // escaping the create block.
        return Completable.create {
            try {
                FirebaseCrashlytics.getInstance().setUserId(userId)
                it.onComplete()
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
    }
}
