package app.mapping.model

import app.settings.areacodes.model.SettingsAreaCodesDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result

internal class LoadAreaCodesFunction(private val viewModel: SettingsAreaCodesViewModel) : f.b.a0.f_2<Unit, f.b.g_2<Result<List<SettingsAreaCodesDataModel>>>> {
    override fun f(ignored: Unit): f.b.g_2<Result<List<SettingsAreaCodesDataModel>>> {
        // Each call starts a new chain from the ignored Unit, so every trigger fetches, processes
        // and maps again independently.
        return f.b.g_2.o(ignored)
                .r(f.b.d0.a.c)
                .E(FetchAreaCodesFunction(viewModel))
                .r(f.b.d0.a.b)
                .E(ProcessAreaCodesFunction(viewModel))
                .p(DataModelListMapper)
                .z(Result.Loading)
                // only the error callback is app code; the rest are library defaults
                .i(f.b.b0.b.a.d, DataModelErrorReporter(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
                .u(ThrowableMapper)
    }
}
