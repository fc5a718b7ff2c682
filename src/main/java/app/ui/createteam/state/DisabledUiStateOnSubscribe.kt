package app.ui.createteam.state

import android.view.View
import app.ui.createteam.model.CreateTeamUiModel
import f.b.t
import f.b.v

/**
 * Busy form: input and button disabled while the progress bar shows, blocking a second submit.
 */
object DisabledUiStateOnSubscribe : v<CreateTeamUiModel> {

    override fun a(emitter: t<CreateTeamUiModel>) {

        emitter.b(
                CreateTeamUiModel(
                        teamNameEditTextEnabled = false,
                        progressBarVisibility = View.VISIBLE,
                        createTeamButtonEnabled = false
                )
        )
    }
}
