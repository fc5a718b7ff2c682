/*
 * Drives the contacts screen: subjects accept retry, search and whitelist add and remove requests,
 * and flowables built on them feed the UI. Contacts load at start and again on each retry, and
 * each result is mapped into UI models. The replayed streams give late subscribers the latest
 * value. onCleared disposes the shared disposables.
 */
package app.contacts.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import contacts.ui.model.ContactsDataModel

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.whitelist.WhitelistInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

import org.koin.core.KoinComponent
import org.koin.core.inject

class ContactsViewModel constructor(
    application: Application,
) : AndroidViewModel(application), KoinComponent {
    private val application: Application = getApplication()

    // The row sources read it under this name.
    internal val context: Application get() = application
    val disposables = CompositeDisposable()

    val contactsInteractor: ContactsInteractor by inject()
    val whitelistInteractor: WhitelistInteractor by inject()
    val playFabInteractor: PlayFabInteractor by inject()

    val retrySubject = PublishSubject.create<Unit>()
    private val searchSubject = PublishSubject.create<String>()
    /**
     * Starts with Result.Idle so subscribers get a value before any query; autoConnect(1) connects
     * on the first subscriber and hands the connection to disposables, so it outlives subscribers
     * until onCleared.
     */
    val searchFlowable: Flowable<Result<String>> = searchSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .map(SyncTextPassThrough.INSTANCE)
        .startWith(Result.Idle)
        .share()
        .replay(1)
        .autoConnect(1, DisposableAdder(this)) as Flowable<Result<String>>
    val addToWhitelistSubject = PublishSubject.create<String>()
    /**
     * The scan emits its empty-map seed first, so subscribers see an initial empty state before
     * any add request.
     */
    private val addToWhitelistFlowable: Flowable<MutableMap<String, Unit>> = addToWhitelistSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .flatMap(AddToWhitelistFunction(this))
        .scan(mutableMapOf<String, Unit>(), LoadingStateAccumulator)
        .map(CopyMapFunction as Function<Any, Map<String, Any?>>)
        .share()
        .replay(1)
        .autoConnect(1, SubscriptionCacheConsumer(this)) as Flowable<MutableMap<String, Unit>>
    val removeFromWhitelistSubject = PublishSubject.create<String>()
    private val removeFromWhitelistFlowable: Flowable<MutableMap<String, Unit>> = removeFromWhitelistSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .flatMap(RemoveFromWhitelistFunction(this))
        .scan(mutableMapOf<String, Unit>(), WhitelistAccumulator)
        .map(MapCopier as Function<Any, Map<String, Any?>>)
        .share()
        .replay(1)
        .autoConnect(1, SubscriptionConsumer(this)) as Flowable<MutableMap<String, Unit>>
    /**
     * Each emission is the whole map from whichever side changed, not a union of both maps.
     */
    val whitelistChangesFlowable: Flowable<MutableMap<String, Unit>> = Flowable
        .merge(
            listOf(
                addToWhitelistFlowable,
                removeFromWhitelistFlowable
            )
        )
    /**
     * startWith(Unit) runs the first load without a retry, switchMap abandons an unfinished load
     * when retry fires, and refCount disconnects after the last subscriber leaves, so a new
     * subscriber starts a fresh load.
     */
    private val dataModelsFlowable: Flowable<Result<List<ContactsDataModel>>> = retrySubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Unit)
        .switchMap(LoadContactsFunction(this))
        .share()
        .replay(1)
        .refCount() as Flowable<Result<List<ContactsDataModel>>>

    /**
     * switchMapSingle drops the UI conversion of an older result once a newer one arrives.
     */
    val uiModelsFlowable = dataModelsFlowable.switchMapSingle(ResultToUiModels(this))

    override fun onCleared() {
        disposables.dispose()
    }
}
