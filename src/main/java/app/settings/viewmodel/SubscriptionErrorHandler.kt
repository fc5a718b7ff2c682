/*
 * Reports errors from the subscription stream to analytics as a settings view model error event
 * with the throwable's text.
 */
package app.settings.viewmodel

import io.reactivex.functions.Consumer

class SubscriptionErrorHandler(private val viewModel: SettingsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.analytics().reportEvent("error_settings_view_model", "subscriptionFlowable.doOnError=$error")
    }
}
