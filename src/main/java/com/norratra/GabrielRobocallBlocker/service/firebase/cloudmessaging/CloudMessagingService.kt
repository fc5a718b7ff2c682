/*
 * Handles Firebase Cloud Messaging callbacks by passing each incoming message to
 * NotificationsInteractor and registering each new token through PlayFabInteractor.
 */
package com.norratra.GabrielRobocallBlocker.service.firebase.cloudmessaging

import android.util.Log
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.notifications.NotificationsInteractor
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.inject

class CloudMessagingService : FirebaseMessagingService() {

    private val playFabInteractor by inject<PlayFabInteractor>()

    private val notificationsInteractor by inject<NotificationsInteractor>()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        notificationsInteractor.receiveRemoteMessage(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // This waits until registration finishes, and a failure is logged as a warning, then
        // swallowed by onErrorComplete, so the callback always returns normally.
        playFabInteractor.registerPushNotificationToken(token)
            .doOnError { error -> Log.w(javaClass.simpleName, "Push notification token registration failed", error) }
            .onErrorComplete()
            .blockingAwait()
    }

}
