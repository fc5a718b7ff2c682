package app.mapping.model

import io.reactivex.functions.Function

class BlockedAreaCodesMapper(private val viewModel: SettingsAreaCodesViewModel) : Function<Any, Any> {

    /**
     * The Unit input only triggers the call; its value is never used.
     */
    override fun apply(t: Any): Any {
        t as Unit

        return viewModel.settingsInteractor.value.blockedAreaCodesFlowable()
    }
}
