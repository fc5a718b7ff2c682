package app.mapping.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.settings.areacodes.model.SettingsAreaCodesDataModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.settings.SettingsInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import org.koin.core.KoinComponent
import org.koin.core.inject

class SettingsAreaCodesViewModel internal constructor(application: Application) : AndroidViewModel(application), KoinComponent {
    /**
     * Koin resolves this lazily, on the first read of value.
     */
    val settingsInteractor = inject<SettingsInteractor>()
    private val playFabInteractor = inject<PlayFabInteractor>()

    internal val application = getApplication<Application>()

    val disposable = f.b.y.b_2()
    val deleteSubject: f.b.e0.b_2<String> = f.b.e0.b_2()
    /**
     * The seed map is created once and shared by every run of this chain, so delete results
     * accumulate across requests.
     */
    val deleteModels: f.b.g_2<Map<String, Unit>> = deleteSubject
            .g(f.b.a.LATEST)
            .l(DeleteAreaCodeFunction(this))
            .x(mutableMapOf<String, Unit>(), ResultAccumulator)
            .p(MapCopyMapper)
            .y()
            .v(1)
            .J(1, ProcessingStateUpdater(this))

    val retrySubject: f.b.e0.b_2<Unit> = f.b.e0.b_2()
    /**
     * Each retry signal rebuilds the load through LoadAreaCodesFunction; the Unit given to z
     * matches its Unit input.
     */
    val dataModelsFlowable: f.b.g_2<Result<List<SettingsAreaCodesDataModel>>> = retrySubject
            .g(f.b.a.LATEST)
            .z(kotlin.Unit)
            .E(LoadAreaCodesFunction(this))
            .y()
            .v(1)
            .J(1, ProcessingStateConsumer(this))

    init {
        // the mapped flowable is built but not kept
        dataModelsFlowable.F(ResultToUiModelMapper(this))
    }

    override fun onCleared() {
        disposable.d()
    }

    fun getPlayFabInteractor(): PlayFabInteractor = playFabInteractor.value

    /**
     * Every inject call in this class resolves through f.b.c0.a.n().
     */
    override fun getKoin() = f.b.c0.a.n()
}
