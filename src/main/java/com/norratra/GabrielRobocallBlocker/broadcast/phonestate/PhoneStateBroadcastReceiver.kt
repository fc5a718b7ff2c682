/*
 * Receives phone state broadcasts and hands each intent straight to the phone state interactor,
 * which does all parsing and decisions.
 */
package com.norratra.GabrielRobocallBlocker.broadcast.phonestate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor

import org.koin.core.KoinComponent
import org.koin.core.inject

class PhoneStateBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Koin's inject is lazy, so the interactor is resolved on the first onReceive.
     */
    private val phoneStateInteractor by inject<PhoneStateInteractor>()

    override fun onReceive(context: Context, intent: Intent) {
        phoneStateInteractor.receiveIntent(intent)
    }
}
