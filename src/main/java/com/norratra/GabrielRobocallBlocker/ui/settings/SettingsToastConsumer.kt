/*
 * Shows each message string it receives as a toast through ToastUtils, passing 1 and a Handler
 * bound to the main looper.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings

import android.os.Handler
import android.os.Looper

import app.common.core.util.ToastUtils

import io.reactivex.functions.Consumer

object SettingsToastConsumer : Consumer<String> {

    override fun accept(message: String) {
        ToastUtils.showToast(message, 1, Handler(Looper.getMainLooper()))
    }
}
