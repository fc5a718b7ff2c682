/*
 * Builds an SMS compose intent, addressed to one phone number, whose body carries a referral deep
 * link, and emits it once per subscription. The caller must put the number as a String at index 0
 * of args and the link as a Uri at index 1. A short array, a null or a wrong type there, or a
 * failed string lookup, is reported as ReferralsInvalidDeepLinkMessageIntentException.
 */
package app.referrals.items

import android.content.Intent
import android.net.Uri

import app.referrals.viewmodel.ReferralsViewModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.zallefen.referrals.exception.ReferralsInvalidDeepLinkMessageIntentException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class DeepLinkMessageIntentSingle(
    private val args: Array<Any?>,
    private val viewModel: ReferralsViewModel) : v<Intent> {
    override fun subscribe(emitter: t<Intent>) {
        try {

            val invitePhoneNumber = args[0] as String
            val startDeepLink = args[1] as Uri
            val referralDeepLinkText = viewModel.context
                .getString(R.string.text_message_referral_deep_link, startDeepLink.toString())
            val smsIntent = Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with an smsto: URI sends the message to this number, e.g.
            // smsto:5551234.
            smsIntent.data = Uri.parse("smsto:$invitePhoneNumber")
            // The sms_body extra fills in the message text.
            smsIntent.putExtra("sms_body", referralDeepLinkText)

            emitter.onSuccess(smsIntent)
        } catch (e: Exception) {
            emitter.onError(ReferralsInvalidDeepLinkMessageIntentException)
        }
    }
}
