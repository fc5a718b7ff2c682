/*
 * Receives SMS broadcasts and forwards every intent unchanged to the messages interactor.
 */
package com.norratra.GabrielRobocallBlocker.broadcast.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.norratra.GabrielRobocallBlocker.service.interactor.messages.MessagesInteractor

import org.koin.core.KoinComponent
import org.koin.core.inject

class SmsBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Koin's inject is lazy, so the interactor is resolved on the first broadcast.
     */
    private val messagesInteractor by inject<MessagesInteractor>()

    override fun onReceive(context: Context, intent: Intent) {
        messagesInteractor.receiveIntent(intent)
    }
}
