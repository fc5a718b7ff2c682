/*
 * Exposes the blacklist screen as two replayed streams: processingItems, the numbers whose
 * deletion was pushed into deleteSubject and is still running, and uiModels, built from a load
 * that starts once and reruns on each retrySubject emission. Each shared stream connects on its
 * first subscriber, keeps its latest value for later subscribers, and has its connection torn down
 * by onCleared.
 */
package app.blacklist.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.blacklist.BlacklistInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

class BlacklistViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

	private val application = getApplication<Application>()
	internal val disposables = CompositeDisposable()

	internal val blacklistInteractor = inject<BlacklistInteractor>()
	internal val contactsInteractor = inject<ContactsInteractor>()
	internal val playFabInteractor by inject<PlayFabInteractor>()

	val deleteSubject = PublishSubject.create<String>();
	/**
	 * The scan seed is one map mutated for every event; MapToImmutableFunction copies it, so each
	 * emitted map is a fixed snapshot.
	 */
	internal val processingItems = deleteSubject
			.toFlowable(BackpressureStrategy.LATEST)
			.flatMap(DeleteNumberFunction(this@BlacklistViewModel))
			.scan(
					mutableMapOf<String, Unit>(),
					ProcessingItemsAccumulator
			)
			.map(MapToImmutableFunction)
			.share()
			.replay(1)
			.autoConnect(1, DisposableAddConsumerAlt(this@BlacklistViewModel))

	val retrySubject = PublishSubject.create<Unit>();
	/**
	 * startWith(Unit) runs the first load without a retry, and switchMap drops the running load
	 * when a retry arrives.
	 */
	private val dataModels = retrySubject
			.toFlowable(BackpressureStrategy.LATEST)
			.startWith(Unit)
			.switchMap(RetryLoadFunction(this@BlacklistViewModel))
			.share()
			.replay(1)
			.autoConnect(1, DisposableAddConsumer(this@BlacklistViewModel))

	internal val uiModels = dataModels
			.switchMapSingle(BuildUiModelsFunction(this@BlacklistViewModel))

	override fun onCleared() {
		disposables.dispose()
	}
}
