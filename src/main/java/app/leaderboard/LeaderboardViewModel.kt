package app.leaderboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.service.model.TeamLeaderboardEntry
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

class LeaderboardViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Holds subscriptions tied to this ViewModel; all of them are disposed together in onCleared.
     */
    val disposables = CompositeDisposable()

    val context = getApplication<Application>()

    val teamInteractor by inject<TeamInteractor>()
    val errorInteractor by inject<ErrorInteractor>()

    /**
     * Each leaderboard stream below switch-maps from this subject, so one emission reloads all
     * three leaderboards.
     */
    val retrySubject = PublishSubject.create<Unit>()

    /**
     * startWith triggers the first load without a retry, and LATEST collapses bursts of retries.
     * replay(1) gives late subscribers the last Result, and autoConnect keeps the load running
     * after they leave.
     */
    val yourTeamLeaderboard: Flowable<Result<List<TeamLeaderboardEntry>>> = retrySubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Unit)
        /*
            Let loader act as a new observer and unsubscribe
            to the old loading stream by using switch map
         */
        .switchMap(TeamLeaderboardLoader(this))
        .share()
        .replay(1)
        .autoConnect(1) { disposables.add(it) }

    val allTeamsLeaderboard: Flowable<Result<List<TeamLeaderboardEntry>>> = retrySubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Unit)
        /*
            Let loader act as a new observer and unsubscribe
            to the old loading stream by using switch map
         */
        .switchMap(ByTeamLeaderboardLoader(this))
        .share()
        .replay(1)
        .autoConnect(1) { disposables.add(it) }

    /**
     * Unlike the two streams above, this one passes the connection's Disposable to
     * LeaderboardResultConsumer when its first subscriber arrives.
     */
    val leaderboard: Flowable<Result<List<TeamLeaderboardEntry>>> = retrySubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(Unit)
        /*
            Let loader act as a new observer and unsubscribe
            to the old loading stream by using switch map
         */
        .switchMap(TournamentLeaderboardLoader(this))
        .share()
        .replay(1)
        .autoConnect(1, LeaderboardResultConsumer(this))

    val selectedTabSubject = PublishSubject.create<LeaderboardTab>()

    /**
     * Starts on YOUR_TEAM. refCount drops the upstream once no subscriber remains, so the next
     * subscriber sees YOUR_TEAM again.
     */
    val selectedTab: Flowable<LeaderboardTab> = selectedTabSubject
        .toFlowable(BackpressureStrategy.LATEST)
        .startWith(LeaderboardTab.YOUR_TEAM)
        .share()
        .replay(1)
        .refCount()

    // Tab and leaderboard UI streams built from the selected tab
    val yourTeamTabUiModelFlowable = selectedTab
            .switchMapSingle(TeamTabUiMapper(this))

    val allTeamsTabUiModelFlowable = selectedTab
            .switchMapSingle(TournamentTabUiMapper(this))

    val leaderboardUiModelsFlowable = selectedTab
            .switchMap(TabLeaderboardSelector(this))
            .switchMapSingle(LeaderboardResultMapper(this))

    /**
     * Anything added to disposables after this is disposed at once.
     */
    override fun onCleared() {
        disposables.dispose()
    }

}
