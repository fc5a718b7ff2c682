package app.mapping.model

import io.reactivex.functions.Function

class AreaCodesFetchMapper(private val viewModel: SettingsAreaCodesViewModel) : Function<Any, Any> {

    /**
     * The input must be a list; it is captured and applied to each map from the delete models.
     */
    override fun apply(t: Any): Any {
        t as List<*>

        return viewModel.deleteModels.F(CodeListMapper(t, viewModel))
    }
}
