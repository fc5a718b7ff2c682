package app.mapping

import androidx.lifecycle.AndroidViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.downvote.DownvoteInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.search.SearchInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.internal.operators.flowable.FlowableRefCount as g0
import search.ui.model.SearchInfoDialogUiModel
import search.ui.model.SearchUiModel

/**
 * Properties initialize top to bottom. The init block sees everything declared above it.
 */
class SearchViewModel(application: Application) :
    AndroidViewModel(application), KoinComponent {

    @get:JvmName("getApplicationValue") // AndroidViewModel.getApplication() owns the plain JVM name
    val application: Application = getApplication()

    // Read by the search singles for string resources
    val context: Application get() = getApplication()

    // Subscriptions held by this view model
    val disposables = CompositeDisposable()

    // Interactors, resolved lazily through Koin
    // -------------------------------------------------------------------------------------------
    val playFabInteractor: Lazy<PlayFabInteractor> = getKoin().rootScope.let { scope ->
        lazy { scope.get<PlayFabInteractor>(PlayFabInteractor::class, null, null) }
    }
    /**
     * playFabInteractor and searchInteractor are Lazy objects, resolved on their first .value.
     * downvoteInteractor is delegated, so reading it resolves it.
     */
    val searchInteractor: Lazy<SearchInteractor> = getKoin().rootScope.let { scope ->
        lazy { scope.get<SearchInteractor>(SearchInteractor::class, null, null) }
    }
    /**
     * The init block reads this property, so it is resolved during construction rather than
     * deferred.
     */
    val downvoteInteractor: DownvoteInteractor by getKoin().rootScope.let { scope ->
        lazy { scope.get<DownvoteInteractor>(DownvoteInteractor::class, null, null) }
    }

    // User interface
    // -------------------------------------------------------------------------------------------
    val popBackStackSubject = PublishSubject.create<Unit>()
        .apply {
            // Allow subscriber to pick up most recent event first
            toFlowable(BackpressureStrategy.LATEST)
        }

    // Whitelisting
    val navigateToWhitelistSubject = PublishSubject.create<Unit>()
        .apply {
            // Allow subscriber to pick up most recent event first
            toFlowable(BackpressureStrategy.LATEST)
        }
    // Allowing contacts
    val navigateToContactsSubject = PublishSubject.create<Unit>()
        .apply {
            // Allow subscriber to pick up most recent event first
            toFlowable(BackpressureStrategy.LATEST)
        }
    // Blacklisting (Robocallers)
    val navigateToBlacklistSubject = PublishSubject.create<Unit>()
        .apply {
            // Allow subscriber to pick up most recent event first
            toFlowable(BackpressureStrategy.LATEST)
        }

    val searchPhoneNumberSubject = PublishSubject.create<String>()

    // The search's loading and dialog UI models, kept by the apply block below
    lateinit var searchUiModelFlowable: Flowable<SearchUiModel>
    lateinit var searchInfoDialogFlowable: Flowable<SearchInfoDialogUiModel>

    /**
     * apply returns the g0 value itself, so whatever the F calls return is not stored in this
     * property.
     */
    val searchPhoneNumberFlowable = g0(
        searchPhoneNumberSubject
            // Most recent phone number sent
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap(SearchPhoneNumberFunction(this))
            .startWith(Result.Idle)
            .share()
            // Replay the latest result to each new subscriber
            .replay(1)
    )
        // Shared while it has subscribers
        .apply {
            // Convert the search result to state data
            searchUiModelFlowable =
                switchMapSingle(LoadingStateMapper(this@SearchViewModel))

            // Convert the search data to UI
            searchInfoDialogFlowable =
                switchMapSingle(SuccessDataMapper(this@SearchViewModel))
        }

    // Safe votes
    val voteSafeSubject = PublishSubject.create<String>()
    val voteSafeFlowable = voteSafeSubject
        // Get most recent
        .toFlowable(BackpressureStrategy.LATEST)
        // Vote the phone number as safe
        .switchMap(ThumbsUpFunction(this))
        .share()
        .replay(1)
        // Connect on the first subscriber and keep the connection in the disposables
        .autoConnect(1, DisposableAdder(this))

    // Error message dialog
    val showErrorAlertSubject = PublishSubject.create<String>()
        .apply {
            // Allow subscriber to pick up most recent event first
            toFlowable(BackpressureStrategy.LATEST)
        }

    /**
     * Must stay below searchPhoneNumberFlowable and voteSafeFlowable; above them, both would still
     * be null when read here.
     */
    init {
        // Event bus hooks
        // -------------------------------------------------------------------------------------------

        Flowable.merge(
            listOf(
                // If search number yields an error, then report it.
                searchPhoneNumberFlowable
                    .flatMapSingle(ErrorAlertMapper(this)),
                // If the safe vote is successful, show a message
                voteSafeFlowable
                    .filter(IsSuccessResultPredicate)
                    .map(VotedSafeMessageMapper(this)),
                // If the safe vote yields an error, then report it.
                voteSafeFlowable
                    .flatMapSingle(SearchErrorAlertMapper(this)),

                // Report success of unsafe votes
                downvoteInteractor
                    .processDownvoteFlowable
                    .filter(IsDownvoteSuccessPredicate)
                    .map(VotedUnsafeMessageMapper(this)),
                // Report error
                downvoteInteractor
                    .processDownvoteFlowable
                    .flatMapSingle(DownvoteErrorAlertMapper(this))
            )
        )
            .subscribe { showErrorAlertSubject.onNext(it as String) }
            .also { disposables.add(it) }
    }

    /**
     * Subscriptions added through DisposableAdder live in disposables and are released here.
     */
    override fun onCleared() {
        disposables.dispose() // Release the collected subscriptions
    }
}
