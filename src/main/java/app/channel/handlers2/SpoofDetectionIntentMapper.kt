/*
 * Builds an SMS compose intent addressed to the pair's first element, with a body made from a
 * string resource filled in with the given Uri.
 */
package app.channel.handlers2

import android.content.Intent
import android.net.Uri
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.R
import io.reactivex.functions.Function

class SpoofDetectionIntentMapper(
    private val pair: Pair<*, *>,
    private val channel: ChannelViewModel
) : Function<Uri, Intent> {

    override fun apply(
        t: Uri
    ): Intent =
        Intent(Intent.ACTION_SENDTO).apply {
            // ACTION_SENDTO with an smsto: data Uri targets SMS apps, and the address is the
            // string form of pair.first.
            data = Uri.parse("smsto:${pair.first}")
            putExtra(
                "sms_body",
                channel.application.getString(
                    R.string.text_message_spoof_detection_deep_link,
                    t.toString()
                )
            )
        }
}
