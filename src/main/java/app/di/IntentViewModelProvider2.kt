package app.di

import android.content.Intent
import app.di.ui.overlay.CallOverlayViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication

class IntentViewModelProvider2(private val application: MainApplication) :
    Function2<k.a.b.n.a, k.a.b.k.a, CallOverlayViewModel> {
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a): CallOverlayViewModel {
        // Callers must pass an Intent in parameters when requesting a CallOverlayViewModel.
        val intent = parameters.a<Intent>()
        return CallOverlayViewModel(application, intent)
    }
}
