/*
 * Emits the contact-us Intent wrapped by FeatureIntentToSuccess, with failures logged and
 * converted by FeatureThrowableCheck.
 */
package app.settings.viewmodel

import app.settings.intent.ContactUsIntentEmitter
import android.content.Intent
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class ContactUsIntentLoader(
    private val viewModel: SettingsViewModel
) : Function<Any, Flowable<Result<Intent>>> {
    /**
     * There is no Loading item and no scheduler hop, so ContactUsIntentEmitter runs on the
     * subscribing thread. The error handler runs before onErrorReturn replaces the error.
     */
    override fun apply(t: Any): Flowable<Result<Intent>> =
        Single.create(
            ContactUsIntentEmitter)
            .flatMapPublisher(FeatureIntentToSuccess.INSTANCE)
            .doOnError(
                ContactUsWebPageErrorHandler(viewModel),
            )
            .onErrorReturn(FeatureThrowableCheck.INSTANCE)
}
