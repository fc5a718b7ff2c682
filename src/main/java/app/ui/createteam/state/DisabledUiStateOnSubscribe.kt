/*
 * Single source of the disabled create-team state: each subscriber gets one success with the name
 * field and create button disabled and the progress bar VISIBLE.
 */
package app.ui.createteam.state

import android.view.View
import app.ui.createteam.model.CreateTeamUiModel
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

object DisabledUiStateOnSubscribe : v<CreateTeamUiModel> {

    override fun subscribe(emitter: t<CreateTeamUiModel>) {

        emitter.onSuccess(
                CreateTeamUiModel(
                        teamNameEditTextEnabled = false,
                        progressBarVisibility = View.VISIBLE,
                        createTeamButtonEnabled = false
                )
        )
    }
}
