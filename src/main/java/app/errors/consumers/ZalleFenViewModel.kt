/*
 * Keeps one shared stream of team load results and derives a name string and a list of leaderboard
 * row UI models from it. A load starts on the first subscription and again for each Unit pushed
 * into the retry subject.
 */
package app.errors.consumers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.myteam.model.MyTeamDataModel
import com.norratra.GabrielRobocallBlocker.service.interactor.PlayFabInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.team.TeamInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.inject

class ZalleFenViewModel(application: Application) : AndroidViewModel(application), KoinComponent {
    val app: Application = getApplication()
    val playFabInteractor = inject<PlayFabInteractor>()
    val teamInteractor = inject<TeamInteractor>()

    private val retrySubject = PublishSubject.create<Unit>()
    val teamLeaderboardFlow: Flowable<Result<MyTeamDataModel>> = retrySubject
        .toFlowable(
            BackpressureStrategy.LATEST
        )
        .startWith(Unit)
        .flatMap(RetryLoaderPipeline(viewModel = this))
        .distinctUntilChanged()
        .replay(1)
        .refCount()

    val points: Flowable<String> = teamLeaderboardFlow
        .switchMapSingle(PointsFromResultMapper)
    val pointsUiModel: Flowable<List<TeamLeaderboardUiModel>> = teamLeaderboardFlow.switchMapSingle(
        LeaderboardResultFlatMapper(viewModel = this)
    )
}
