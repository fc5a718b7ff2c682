/*
 * Reports failures while building the error message as an event through the PlayFab interactor.
 */
package app.createteam.viewmodel

import io.reactivex.functions.Consumer as e_2

class ShowErrorLogConsumer(private val viewModel: CreateTeamViewModel) : e_2<Throwable> {

    override fun accept(t: Throwable) = viewModel.playFabInteractor.reportEvent(
        "error_create_team_view_model",
        "showErrorAlertDialogFlowable.doOnError=$t"
    )

}
