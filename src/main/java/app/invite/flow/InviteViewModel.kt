/*
 * Holds the invite screen's reactive state: subjects take invite ids, retry events and search
 * text, and the Flowables derived from them are built when the view model is constructed, using
 * the injected interactors. The invite subject feeds associatedPlayFabIdFlowable, and the
 * invite-intent and accept-intent flows both branch from it. All three are merged into the
 * pendingStates map, which ContactsListMapper reads. Retry events drive dataModelsFlowable, and
 * flowable maps that to items. Properties initialize in declaration order, so each stream must be
 * declared below the ones it reads.
 */
package app.invite.flow

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.AssociationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import org.koin.core.KoinComponent
import org.koin.core.inject

class InviteViewModel(application: Application) : AndroidViewModel(application), KoinComponent {


    val app = getApplication<Application>()

    // Read by the emitters for string resources
    val context: Application get() = app


    val disposable = CompositeDisposable()
    /**
     * Same instance as disposable, exposed under a second name.
     */
    val disposables: CompositeDisposable get() = disposable


    /**
     * Each inject() delegate resolves its interactor from Koin on first access.
     */
    val contactsInteractor: ContactsInteractor by inject()
    val playFabInteractor: PlayFabInteractor by inject()
    val associationsInteractor: AssociationsInteractor by inject()
    val deepLinkInteractor: DeepLinkInteractor by inject()
    val teamInteractor: TeamInteractor by inject()

    // Call forms of the interactors used by the flow functions
    fun teamInteractor() = teamInteractor
    fun playFabInteractor() = playFabInteractor
    fun associationsInteractor() = associationsInteractor


    /**
     * Must stay above associatedPlayFabIdFlowable, or that initializer would read a null subject.
     */
    val inviteSubject = PublishSubject.create<String>()


    /**
     * LATEST keeps only the newest id when downstream lags, and switchMap cancels the work for the
     * previous id. share().replay(1).refCount() keeps one upstream subscription, replays the
     * latest value to later subscribers, and disconnects when the last subscriber leaves.
     */
    val associatedPlayFabIdFlowable = inviteSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .switchMap(InviteByContactIdFlow(viewModel = this))
            .share()
            .replay(1)
            .refCount()


    val inviteIntentFlowable =
            associatedPlayFabIdFlowable
                    .flatMap(ProcessingInviteFlow(viewModel = this))
                    .share()
                    .replay(1)
                    .refCount()

    /**
     * autoConnect(1, ...) connects on the first subscriber, never disconnects on its own, and
     * hands the connection's Disposable to ViewModelSubscriptionConsumer.
     */
    val inviteAcceptIntentFlowable =
            associatedPlayFabIdFlowable
                    .flatMap(RetryUncompletedAssociationFunction(viewModel = this))
                    .share()
                    .replay(1)
                    .autoConnect(1, ViewModelSubscriptionConsumer(viewModel = this))


    // Processing states of the three invite flows, collected into one map
    val pendingStates =
            Flowable.merge<Any>(
                    listOf(
                            associatedPlayFabIdFlowable,
                            inviteIntentFlowable,
                            inviteAcceptIntentFlowable
                    )
            )
                    .map { it as Processing<String> }
                    .scan(LinkedHashMap<String, Any>(), ProcessingMapAccumulator)
                    .map(ImmutableMapCopier)
                    .share()
                    .replay(1)
                    .autoConnect(1, SubscriptionForwarder(viewModel = this))


    val retrySubject = PublishSubject.create<Unit>()
    val searchSubject = PublishSubject.create<String>()

    /**
     * startWith(Result.Idle) makes subscribers see Idle before any search text is sent.
     */
    val searchResult = searchSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .map(SearchResultMapper)
            .startWith(Result.Idle)
            .share()
            .replay(1)
            .autoConnect(1, DisposableCollector(viewModel = this))

    /**
     * startWith(Unit) runs the pipeline once without waiting for a retry. Each retry restarts it,
     * and switchMap cancels the run in progress.
     */
    private val dataModelsFlowable = retrySubject.toFlowable(BackpressureStrategy.LATEST)
            .startWith(Unit)
            .switchMap(InvitationPipelineFunction(inviteViewModel = this))
            .share()
            .replay(1).refCount()


    /**
     * Not shared, so each subscriber runs its own mapping, and a newer data model drops an
     * unfinished one.
     */
    val flowable =
            dataModelsFlowable
                    .switchMapSingle(ResultToItemsMapper(viewModel = this))



    override fun onCleared() {
        // Once disposed, the composite disposes anything added to it afterwards straight away.
        disposable.dispose()
    }

}
