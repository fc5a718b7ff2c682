/*
 * Module-internal Koin definition building a ChannelViewModel from the application and a
 * FlutterEngine supplied by the caller.
 */
package app.di

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import io.flutter.embedding.engine.FlutterEngine
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class FlutterViewModelDef(private val application: MainApplication) : Function2<Scope, DefinitionParameters, ChannelViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChannelViewModel {
        // The caller must pass the FlutterEngine as the first definition parameter.
        val flutterEngine: FlutterEngine = params.component1()
        return ChannelViewModel(
            application,
            flutterEngine
        )
    }
}
