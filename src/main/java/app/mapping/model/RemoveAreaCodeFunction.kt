package app.mapping.model

internal class RemoveAreaCodeFunction(private val viewModel: SettingsAreaCodesViewModel,
                                      private val code: String) : f.b.a0.f_2<Unit, Any> {
    /**
     * The Unit argument is ignored; the bound code alone decides what is removed.
     */
    override fun f(ignored: Unit): Any = viewModel.settingsInteractor.value.removeBlockedAreaCode(code)
}
