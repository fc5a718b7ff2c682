/*
 * Holds two shared streams for the area-codes settings screen: deletions pushed into deleteSubject
 * and loads pushed into retrySubject. Each stream replays its latest value to late subscribers.
 * Each connects on its first subscriber and hands the connection to a callback.
 */
package app.mapping.model

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import org.koin.core.context.GlobalContext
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
     * Koin's inject returns a Lazy, so each interactor is resolved on first value access through
     * getKoin below.
     */
    val settingsInteractor = inject<SettingsInteractor>()
    val playFabInteractor = inject<PlayFabInteractor>()

    internal val application = getApplication<Application>()

    val disposable = CompositeDisposable()
    val deleteSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * The scan seed is one mutable map created once, so results from every deletion accumulate
     * into it.
     */
    val deleteModels: Flowable<Map<String, Unit>> = deleteSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .flatMap(DeletionStarter(this))
            .scan(mutableMapOf<String, Unit>(), ResultAccumulator)
            .map(MapCopyMapper as Function<Any, Map<String, Unit>>)
            .share()
            .replay(1)
            .autoConnect(1, ProcessingStateUpdater(this))

    val retrySubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * startWith(Unit) triggers the first load without any retry. switchMap drops an in-flight load
     * whenever retrySubject emits again.
     */
    val dataModelsFlowable: Flowable<Result<List<SettingsAreaCodesDataModel>>> = retrySubject
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(kotlin.Unit)
            .switchMap(LoadAreaCodesFunction(this))
            .share()
            .replay(1)
            .autoConnect(1, ProcessingStateConsumer(this))

    // the mapped flowable is kept for the screen to observe
    val uiModelsFlowable = dataModelsFlowable.switchMapSingle(ResultToUiModelMapper(this))

    override fun onCleared() {
        disposable.dispose()
    }

    fun getPlayFabInteractor(): PlayFabInteractor = playFabInteractor.value

    /**
     * Dependencies come from the global Koin context, so Koin must be started before any
     * interactor is read.
     */
    override fun getKoin() = GlobalContext.get().koin
}
