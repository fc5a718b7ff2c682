package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.interactor.team.exception.TeamInteractorInvalidPlayerTeamException

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Fallback is an array with combined info first and three nulls, matching the shape
 * TeamDataCombiner produces.
 */
class TeamErrorHandler(
    private val viewModel: ZalleFenViewModel
) : Function<Throwable, Single<*>> {
    // A player without a valid team still gets the combined info, without team data.
    override fun apply(throwable: Throwable): Single<*> = when (throwable) {
        is TeamInteractorInvalidPlayerTeamException -> viewModel.teamInteractor
            .zalleFenCombinedInfoSingle()
            .map(CombinedInfoArrayMapper)
        else -> Single.error<Any>(throwable)
    }
}
