/*
 * Reports each result of the display-name update stream as an event through the view model's
 * PlayFab interactor, with the result's string form as detail.
 */
package app.zallefen.createdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Consumer

class DisplayNameUpdateLogger(
        private val owner: CreateDisplayNameViewModel
) : Consumer<Result<*>> {

    override fun accept(result: Result<*>){
        owner.playFabInteractor.reportEvent("create_display_name_view_model_event", "updateDisplayNameFlowable=$result")
    }
}
