package app.mapping.store

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ui.search.whitelist.model.WhitelistDataModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.whitelist.WhitelistInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * View model of the whitelist: loads the whitelisted numbers and tracks numbers being deleted.
 */
@Suppress("MemberVisibilityCanBePrivate")
class WhitelistViewModel(application: Application) : AndroidViewModel(application),
        KoinComponent {

    val app: Application = getApplication<Application>()

    /**
     * Receives the connection disposables that autoConnect hands over when each shared stream gets
     * its first subscriber; without them the upstreams would outlive the view model.
     */
    val disposables = CompositeDisposable()

    /**
     * Lazily injected whitelist interactor.
     */
    val whitelistInteractor: WhitelistInteractor by inject()

    /**
     * Lazily injected contacts interactor.
     */
    val contactsInteractor: ContactsInteractor by inject()

    /**
     * Lazily injected interactor that reports PlayFab events.
     */
    val playFabInteractor: PlayFabInteractor by inject()

    /**
     * Emits phone numbers to delete from the whitelist.
     */
    val deleteSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Numbers whose deletion is loading or succeeded; a number is removed again when its deletion fails.
     */
    val processingItems: Flowable<Map<String, Unit>> =
            deleteSubject.toFlowable(BackpressureStrategy.LATEST).flatMap(WhitelistLoadFlowFunction(this))
                    .scan<MutableMap<String, Unit>>(LinkedHashMap(), WhitelistAccumulator)
                    .map(MapCopier).share()
                    .replay(1).autoConnect(1, LoadDisposableCollector(this))

    /**
     * A publish subject to trigger a reload of the data.
     */
    val retrySubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Whitelist data models, reloaded on each retry. Connects upstream once the first subscriber arrives.
     */
    val dataModelsFlowable: Flowable<Result<List<WhitelistDataModel>>> =
            retrySubject.toFlowable(BackpressureStrategy.LATEST).startWith(Unit)
                    .switchMap(WhitelistLoadFlow(this))
                    .share()
                    .replay(1).autoConnect(1, RetryDisposableCollector(this))

    /**
     * With switchMapSingle, a newer data result cancels a UI-model build that is still running.
     */
    val uiModelsFlowable =
            dataModelsFlowable.switchMapSingle(WhitelistResultMapper(this))

    /**
     * Disposes all subscriptions when the view model is cleared.
     */
    override fun onCleared() {
        // A disposed CompositeDisposable also disposes anything added later, so after clearing the
        // shared streams cannot be reconnected through it.
        disposables.dispose()
    }
}
