/*
 * Fills a string resource with the pair's two values, wraps it in an SMS compose intent and emits
 * that intent; any failure becomes a fixed channel-write exception.
 */
package app.channel.handlers2

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteMethodChannelException
import kotlin.Pair
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ReportMessageEmitter(private val host: ChannelViewModel,
                           private val pair: Pair<*, *>)
    : SingleOnSubscribe<Intent> {
    override fun subscribe(emitter: SingleEmitter<Intent>) {
        try {
            // pair.first and pair.second fill the format arguments in that order; a missing
            // resource or a bad format throws into the catch.
            val body = host.getApplication<Application>().getString(R.string.report_text_message_body,
                    pair.first, pair.second)
            emitter.onSuccess(Intent(Intent.ACTION_SENDTO).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK, and NEW_TASK also allows
                // starting from a non-activity context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                data = Uri.parse("smsto:7726")
                putExtra("sms_body", body)
            })
        } catch (e: Exception) {
            emitter.onError(MainViewModelUnableToWriteMethodChannelException)
        }
    }
}
