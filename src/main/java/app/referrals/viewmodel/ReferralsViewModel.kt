/*
 * Holds the referral screen's Rx streams. Ids pushed into inviteSubject load a contact, and each
 * result then goes through RetryAssociationFunction. Both streams are merged and scanned into the
 * map of ids still loading. The scan reuses one mutable seed map, so MapCopier snapshots it;
 * otherwise every emission would be the same object, and distinctUntilChanged in
 * ContactsListMapper would drop the changes. Retry signals reload the data models, which become
 * uiModelsFlowable.
 */
package app.referrals.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import app.referrals.model.ReferralsUiModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.AssociationsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.DeepLinkInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

class ReferralsViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

  internal val context: Application = getApplication()

  internal val disposables = CompositeDisposable()

  internal val contactsInteractor: ContactsInteractor by inject()

  internal val playFabInteractor: PlayFabInteractor by inject()

  internal val associationsInteractor: AssociationsInteractor by inject()

  internal val deepLinkInteractor: DeepLinkInteractor by inject()

  internal val inviteSubject: PublishSubject<String> = PublishSubject.create()

  /**
   * LATEST keeps only the newest pending invite; replay(1) with refCount hands late subscribers
   * the last result and disconnects when none remain.
   */
  internal val inviteFlowable: Flowable<Processing<String>> = inviteSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .flatMap(LoadContactFunction(this))
      .share()
      .replay(1)
      .refCount()

  /**
   * autoConnect(1) connects on the first subscriber and stays connected afterward; its connection
   * Disposable goes to DisposableAdder.
   */
  internal val associatedPlayFabIdFlowable: Flowable<Processing<*>> = inviteFlowable
      .flatMap(RetryAssociationFunction(this))
      .share()
      .replay(1)
      .autoConnect(1, DisposableAdder(this))

  // Ids of the items whose processing is still loading
  internal val processingItemsFlowable: Flowable<Map<String, Unit>> = Flowable
      .merge(listOf(inviteFlowable, associatedPlayFabIdFlowable))
      .scan(mutableMapOf<String, Unit>(), ProcessingAccumulator)
      .map(MapCopier)
      .share()
      .replay(1)
      .autoConnect(1, DisposableAdder2(this))

  internal val retrySubject: PublishSubject<Unit> = PublishSubject.create()

  internal val searchSubject: PublishSubject<String> = PublishSubject.create()

  /**
   * startWith(Result.Idle) gives subscribers a state before any search is made.
   */
  internal val searchResultFlowable: Flowable<Result<String>> = searchSubject
      .toFlowable(BackpressureStrategy.LATEST)
      .map(StringResultMapper.INSTANCE as Function<String, Result<String>>)
      .startWith(Result.Idle)
      .share()
      .replay(1)
      .autoConnect(1, DisposableCollector(this))

  /**
   * startWith(Unit) runs the first load without waiting for a retry emission.
   */
  private val dataModelsFlowable = retrySubject
      .toFlowable(BackpressureStrategy.LATEST)
      .startWith(Unit)
      .flatMap(LoadReferralsFunction(this))
      .share()
      .replay(1)
      .refCount()

  // The referral list as UI models, kept for the screen
  internal val uiModelsFlowable: Flowable<List<ReferralsUiModel>>

  init {
    // switchMapSingle drops an unfinished UI build when a newer data result arrives.
    uiModelsFlowable =
        dataModelsFlowable.switchMapSingle(ResultToUiModelsMapper(this))
  }

  override fun onCleared() {
    // Only streams added to disposables end here; refCount streams stop when their subscribers
    // leave.
    disposables.dispose()
  }
}
