package app.di

import app.blacklist.viewmodel.BlacklistViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication

class SettingsViewModelProvider(
    private val application: MainApplication
) : Function2<k.a.b.n.a, k.a.b.k.a, BlacklistViewModel> {
    /**
     * Each call returns a new BlacklistViewModel bound to the application.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) =
        BlacklistViewModel(application)
}
