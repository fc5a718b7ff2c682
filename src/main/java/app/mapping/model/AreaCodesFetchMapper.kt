/*
 * Switches each incoming list of codes onto the view model's deleteModels flow, where every new
 * processing-state map rebuilds the per-code items through CodeListMapper. Because this uses
 * switchMapSingle, a newer map cancels the item list still pending for the older one.
 */
package app.mapping.model

import io.reactivex.Flowable
import io.reactivex.functions.Function

class AreaCodesFetchMapper(private val viewModel: SettingsAreaCodesViewModel) : Function<Any, Flowable<*>> {

    override fun apply(t: Any): Flowable<*> {
        t as List<*>

        return viewModel.deleteModels.switchMapSingle(CodeListMapper(t, viewModel))
    }
}
