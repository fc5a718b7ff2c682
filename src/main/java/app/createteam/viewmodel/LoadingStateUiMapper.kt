/*
 * Picks the UI state Single for each Result: Loading selects the disabled state, and every other
 * Result, including Error and Success, selects the initial one.
 */
package app.createteam.viewmodel

import app.ui.createteam.state.DisabledUiStateOnSubscribe
import app.ui.createteam.state.InitialUiStateOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.single.SingleCreate as a
import io.reactivex.Single

class LoadingStateUiMapper(private val viewModel: CreateTeamViewModel) : f_2<Result<Unit>, Single<*>> {

    override fun apply(t: Result<Unit>): Single<*> {
        val state = if (t is Result.Loading) DisabledUiStateOnSubscribe else InitialUiStateOnSubscribe
        return a(state)
    }

}
