package app.mapping

import android.app.Application
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.downvote.DownvoteInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.search.SearchInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.b0.e.b.g0

/**
 * Properties initialize top to bottom. The init block sees everything declared above it, but
 * showErrorAlertSubject is not yet assigned when it runs.
 */
class SearchViewModel(application: Application) :
    b.n.a(application), k.a.b.e_2 {

    val application: Application = e

    // Subscriptions held by this view model
    val disposables = f.b.y.b_2()

    // Interactors, resolved lazily through Koin
    // -------------------------------------------------------------------------------------------
    val playFabInteractor: Lazy<PlayFabInteractor> = getKoin().b.let { scope ->
        lazy { scope.b<PlayFabInteractor>(PlayFabInteractor::class, null, null) }
    }
    /**
     * playFabInteractor and searchInteractor are Lazy objects, resolved on their first .value.
     * downvoteInteractor is delegated, so reading it resolves it.
     */
    val searchInteractor: Lazy<SearchInteractor> = getKoin().b.let { scope ->
        lazy { scope.b<SearchInteractor>(SearchInteractor::class, null, null) }
    }
    /**
     * The init block reads this property, so it is resolved during construction rather than
     * deferred.
     */
    val downvoteInteractor: DownvoteInteractor by getKoin().b.let { scope ->
        lazy { scope.b<DownvoteInteractor>(DownvoteInteractor::class, null, null) }
    }

    // User interface
    // -------------------------------------------------------------------------------------------
    val popBackStackSubject = f.b.e0.b_2<Unit>()
        .apply {
            // Allow subscriber to pick up most recent event first
            g(f.b.a.LATEST)
        }

    // Whitelisting
    val navigateToWhitelistSubject = f.b.e0.b_2<Unit>()
        .apply {
            // Allow subscriber to pick up most recent event first
            g(f.b.a.LATEST)
        }
    // Allowing contacts
    val navigateToContactsSubject = f.b.e0.b_2<Unit>()
        .apply {
            // Allow subscriber to pick up most recent event first
            g(f.b.a.LATEST)
        }
    // Blacklisting (Robocallers)
    val navigateToBlacklistSubject = f.b.e0.b_2<Unit>()
        .apply {
            // Allow subscriber to pick up most recent event first
            g(f.b.a.LATEST)
        }

    val searchPhoneNumberSubject = f.b.e0.b_2<String>()
    /**
     * apply returns the g0 value itself, so whatever the F calls return is not stored in this
     * property.
     */
    val searchPhoneNumberFlowable = g0(
        searchPhoneNumberSubject
            // Most recent phone number sent
            .g(f.b.a.LATEST)
            .E(SearchPhoneNumberFunction(this))
            .z(Result.Idle)
            .y()
            // Replay the latest result to each new subscriber
            .v(1)
    )
        // Shared while it has subscribers
        .apply {
            // Convert the search result to state data
            F(LoadingStateMapper(this@SearchViewModel))

            // Convert the search data to UI
            F(SuccessDataMapper(this@SearchViewModel))
        }

    // Safe votes
    val voteSafeSubject = f.b.e0.b_2<String>()
    val voteSafeFlowable = voteSafeSubject
        // Get most recent
        .g(f.b.a.LATEST)
        // Vote the phone number as safe
        .E(ThumbsUpFunction(this))
        .y()
        .v(1)
        // Connect on the first subscriber and keep the connection in the disposables
        .J(1, DisposableAdder(this))

    /**
     * Must stay below searchPhoneNumberFlowable and voteSafeFlowable; above them, both would still
     * be null when read here.
     */
    init {
        // Event bus hooks
        // -------------------------------------------------------------------------------------------

        f.b.g_2.q(
            listOf(
                // If search number yields an error, then report it.
                searchPhoneNumberFlowable
                    .m(ErrorAlertMapper(this)),
                // If the safe vote is successful, show a message
                voteSafeFlowable
                    .j(IsSuccessResultPredicate)
                    .p(VotedSafeMessageMapper(this)),
                // If the safe vote yields an error, then report it.
                voteSafeFlowable
                    .m(SearchErrorAlertMapper(this)),

                // Report success of unsafe votes
                downvoteInteractor
                    .processDownvoteFlowable
                    .j(IsDownvoteSuccessPredicate)
                    .p(VotedUnsafeMessageMapper(this)),
                // Report error
                downvoteInteractor
                    .processDownvoteFlowable
                    .m(DownvoteErrorAlertMapper(this))
            )
        )
    }

    // Error message dialog
    val showErrorAlertSubject = f.b.e0.b_2<String>()
        .apply {
            // Allow subscriber to pick up most recent event first
            g(f.b.a.LATEST)
        }

    /**
     * Subscriptions added through DisposableAdder live in disposables and are released here.
     */
    override fun a() {
        disposables.d() // Release the collected subscriptions
    }
}
