package app.di

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import io.flutter.embedding.engine.FlutterEngine
import org.koin.core.scope.Scope

class FlutterViewModelDef(private val application: MainApplication) : Function2<Scope, k.a.b.k.a, ChannelViewModel> {
    override fun invoke(scope: Scope, params: k.a.b.k.a): ChannelViewModel {
        // The FlutterEngine comes from params, so each request must pass its own engine for this
        // ViewModel.
        val flutterEngine: FlutterEngine = params.a()
        return ChannelViewModel(
            application,
            flutterEngine
        )
    }
}
