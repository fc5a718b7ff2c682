package app.ui.createteam.state

import android.view.View
import app.ui.createteam.model.CreateTeamUiModel
import f.b.t
import f.b.v

/**
 * Idle form: input and button enabled, progress bar hidden, so the user can submit.
 */
object InitialUiStateOnSubscribe : v<CreateTeamUiModel> {

    override fun a(emitter: t<CreateTeamUiModel>) {

        emitter.b(
                CreateTeamUiModel(
                        teamNameEditTextEnabled = true,
                        progressBarVisibility = View.GONE,
                        createTeamButtonEnabled = true
                )
        )
    }
}
