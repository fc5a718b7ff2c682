/*
 * Receives a spam notification's action broadcast and passes the intent unchanged to the messages
 * interactor, which does all the handling.
 */
package com.norratra.GabrielRobocallBlocker.broadcast.notificationaction

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.norratra.GabrielRobocallBlocker.service.interactor.messages.MessagesInteractor

import org.koin.core.KoinComponent
import org.koin.core.inject

class SpamNotificationActionReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Koin's inject is lazy, so the interactor is resolved on the first onReceive.
     */
    private val messagesInteractor by inject<MessagesInteractor>()

    override fun onReceive(context: Context, intent: Intent) {
        messagesInteractor.receiveSpamNotificationBroadcastIntent(intent)
    }
}
