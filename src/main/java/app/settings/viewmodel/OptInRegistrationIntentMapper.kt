/*
 * On each trigger, builds a Single whose Intent comes from TermsOfServiceIntentEmitter and relays
 * it as a Result stream through FeatureIntentRelay. Any failure is logged by
 * TermsOfServiceErrorLogger. onErrorReturn then turns the error into one last item from
 * FeatureThrowablePassThrough, so the stream ends normally.
 */
package app.settings.viewmodel

import android.content.Intent
import app.settings.intent.TermsOfServiceIntentEmitter
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Unit
import com.norratra.GabrielRobocallBlocker.service.model.Result

class OptInRegistrationIntentMapper(private val viewModel: SettingsViewModel) : Function<Unit, Flowable<Result<Intent>>> {
    override fun apply(unit: Unit): Flowable<Result<Intent>> {
        return Single.create<Intent>(TermsOfServiceIntentEmitter)
            .flatMapPublisher(FeatureIntentRelay.INSTANCE)
            .doOnError(TermsOfServiceErrorLogger(viewModel))
            .onErrorReturn(FeatureThrowablePassThrough.INSTANCE)
    }
}
