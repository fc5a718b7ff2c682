/*
 * Shows each received string as a long toast, posting to the main looper so that a call from any
 * thread still displays it.
 */
package com.norratra.GabrielRobocallBlocker.ui.calllogs

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import io.reactivex.functions.Consumer

internal class MessageToastConsumer(private val context: Context) : Consumer<String> {
    override fun accept(t: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, t, Toast.LENGTH_LONG).show()
        }
    }
}
