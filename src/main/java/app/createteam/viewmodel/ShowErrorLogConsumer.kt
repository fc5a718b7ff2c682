package app.createteam.viewmodel

import f.b.a0.e_2

class ShowErrorLogConsumer(private val viewModel: CreateTeamViewModel) : e_2<Throwable> {

    /**
     * This uses the same tag as CreateTeamErrorLogConsumer; the message prefix tells the two
     * apart.
     */
    override fun accept(t: Throwable) = viewModel.playFabInteractor.reportEvent(
        "error_create_team_view_model",
        "showErrorAlertDialogFlowable.doOnError=$t"
    )

}
