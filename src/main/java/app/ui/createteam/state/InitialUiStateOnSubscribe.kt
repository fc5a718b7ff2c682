/*
 * Source of the initial create-team state: each subscriber gets one success with the name field
 * and create button enabled and the progress bar GONE, taking no layout space.
 */
package app.ui.createteam.state

import android.view.View
import app.ui.createteam.model.CreateTeamUiModel
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

object InitialUiStateOnSubscribe : v<CreateTeamUiModel> {

    override fun subscribe(emitter: t<CreateTeamUiModel>) {

        emitter.onSuccess(
                CreateTeamUiModel(
                        teamNameEditTextEnabled = true,
                        progressBarVisibility = View.GONE,
                        createTeamButtonEnabled = true
                )
        )
    }
}
