/*
 * Wraps each SettingsAreaCodesDataModel in a Single whose value is produced by
 * SuccessUiModelEmitter, given that model and the view model.
 */
package app.mapping.model

import app.settings.areacodes.model.SettingsAreaCodesDataModel
import settings.areacodes.uimapping.SuccessUiModelEmitter
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleCreate

class DataModelFlowableMapper(private val viewModel: SettingsAreaCodesViewModel) : Function<Any, Single<Any>> {

    override fun apply(u: Any): Single<Any> {
        u as SettingsAreaCodesDataModel

        // SingleCreate runs the emitter again for each subscriber, so nothing is built until a
        // subscriber arrives.
        return SingleCreate<Any>(
            SuccessUiModelEmitter(
                u,
                viewModel
            )
        )
    }
}
