/*
 * Reports create-team pipeline failures as an event through the PlayFab interactor.
 */
package app.createteam.viewmodel

import io.reactivex.functions.Consumer as e_2

class CreateTeamErrorLogConsumer(private val viewModel: CreateTeamViewModel) : e_2<Throwable> {

    /**
     * The message embeds the throwable's toString.
     */
    override fun accept(t: Throwable) = viewModel.playFabInteractor.reportEvent(
        "error_create_team_view_model",
        "processCreateTeamFlowable.doOnError=$t"
    )

}
