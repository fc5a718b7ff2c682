/*
 * Shows each String through MessageUtils.showMessage, with argument 1 and a Handler tied to the
 * main looper.
 */
package com.norratra.GabrielRobocallBlocker.ui.onboarding

import android.os.Handler
import android.os.Looper

import core.common.util.messages.MessageUtils

import r0.a.b0.e

internal object ToastShower : e<String> {

  override fun accept(value: String) {
    MessageUtils.showMessage(value, 1, Handler(Looper.getMainLooper()))
  }
}
