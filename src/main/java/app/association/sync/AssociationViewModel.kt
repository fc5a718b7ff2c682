/*
 * Turns taps, retries and search terms from subjects into shared Flowable streams for an
 * association screen. Each id pushed to actionSubject loads an association. Its Processing results
 * feed the favorite and processing pipelines, and all three merge into a map of ids that are still
 * loading or have succeeded. The favorite and processing streams also feed completion, and all
 * three feed error messages. Retries reload contacts into data models, which are then mapped into
 * UI models.
 */
package app.association.sync

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import favorites.add.model.AddFavoriteDataModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.AssociationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

class AssociationViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Holds the autoConnect connection handles; clearing it in onCleared disconnects those hot
     * streams from their sources.
     */
    val disposables = CompositeDisposable()
    internal val application: Application = getApplication()
    /**
     * Koin Lazy value: the interactor is created on first access to value, not when the view model
     * is constructed.
     */
    val contactsInteractor: Lazy<ContactsInteractor> = inject()
    val playFabInteractor: PlayFabInteractor by inject()
    val associationsInteractor: Lazy<AssociationsInteractor> = inject()
    val deepLinkInteractor: Lazy<DeepLinkInteractor> = inject()

    /**
     * Action tap subject
     */
    val actionSubject = BehaviorSubject.create<String>()

    //Data flowable
    val associationFlowable: Flowable<Processing<Association>>
    val favoriteFlowable: Flowable<Processing<Intent>>
    val processingFlowable: Flowable<Processing<Intent>>

    //    Processing States
    val processingStates: Flowable<MutableMap<String, Unit>>

    /**
     * Retry subject
     */
    val retrySubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * Search term subject
     */
    val searchSubject: BehaviorSubject<String> = BehaviorSubject.create()

    val searchResults: Flowable<Result<String>>

    //    Data model
    val dataModels: Flowable<Result<List<AddFavoriteDataModel>>>

    // Kept for the screen: completion of a favorite or processing run, error messages and the UI
    // models of the data models
    val completionFlowable: Flowable<*>
    val errorMessageFlowable: Flowable<*>
    val uiModelsFlowable: Flowable<*>

    override fun onCleared() {
        disposables.clear()
    }

    fun playFabInteractor(): PlayFabInteractor = playFabInteractor

    /**
     * Streams using autoConnect(1, …) connect on their first subscriber and stay connected until
     * disposables is cleared. dataModels and completionFlowable use refCount instead, so they
     * disconnect when their last subscriber leaves and subscribe upstream again on the next one.
     */
    init {
        // Subjects do not handle backpressure, so LATEST keeps only the newest tap or term when
        // downstream lags.
        val strategy = BackpressureStrategy.LATEST
        // switchMap drops an in-flight load when a new id is tapped; replay(1) hands late
        // subscribers the latest Processing.
        associationFlowable = actionSubject
            .toFlowable(strategy)
            //Start load for association
            .switchMap(AssociationLoader(this))
            .share()
            .replay(1)
            .autoConnect(1, AddDisposableSubscriber(this))

        favoriteFlowable = associationFlowable
            .switchMap(AssociatedFavoritePipeline(this))
            .share()
            .replay(1)
            .autoConnect(1, AddDisposableSubscriber(this)) as Flowable<Processing<Intent>>

        processingFlowable = associationFlowable
            .switchMap(AssociationProcessFunction(this))
            .share()
            .replay(1)
            .autoConnect(1, AddDisposableSubscriber(this)) as Flowable<Processing<Intent>>

        // scan emits its seed first, an empty map, then one map per Processing from any of the
        // three streams. The accumulator mutates that one map, so each emission passes through
        // MapCopyFunction before being replayed.
        processingStates = Flowable
            .merge(listOf(associationFlowable, favoriteFlowable, processingFlowable))
            //Accumulate map of only actively processing ids
            .scan(mutableMapOf(), ProcessingMapAccumulator)
            .map(MapCopyFunction)
            .share()
            .replay(1)
            .autoConnect(1, AddDisposableConsumer(this)) as Flowable<MutableMap<String, Unit>>

        // Idle is emitted first so a subscriber has a search value before any term is typed.
        searchResults = searchSubject
            .toFlowable(strategy)
            .map(StringResultMapper.INSTANCE)
            .startWith(Result.Idle)
            .share()
            .replay(1)
            .autoConnect(1, DisposableAdder(this)) as Flowable<Result<String>>

        /**
         * Perform internal retrieval and transform to UI Model
         */
        dataModels = retrySubject
            .toFlowable(strategy)
            .startWith(Unit)
            .switchMap(ContactsLoadFunction(this))
            .share()
            .replay(1)
            .refCount() as Flowable<Result<List<AddFavoriteDataModel>>>

        //Trigger for UI Completion
        completionFlowable =
            Flowable.merge(listOf(favoriteFlowable, processingFlowable))
                .switchMapSingle(ProcessingDataMapper)
                .share()
                .replay(1)
                .refCount()

        //Error logging
        errorMessageFlowable =
            Flowable.merge(
                listOf(
                    associationFlowable.switchMapSingle(ProcessingErrorFunction),
                    favoriteFlowable.switchMapSingle(ProcessingErrorDispatchFunction),
                    processingFlowable.switchMapSingle(ProcessingErrorForwardFunction)
                )
            )
                .flatMapSingle(ErrorMessageFunction(this))

        // switchMapSingle abandons the previous mapping when new data models arrive.
        uiModelsFlowable =
            dataModels.switchMapSingle(DataModelMapper(this))
    }
}
