/*
 * Reports an error from the associated id lookup as an error_invitation_view_model event whose
 * text embeds the throwable's toString.
 */
package app.invite.flow

import io.reactivex.functions.Consumer

class AssociatedPlayFabIdErrorReporter(
    private val viewModel: InviteViewModel
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.playFabInteractor()
            .reportEvent(
                "error_invitation_view_model",
                "associatedPlayFabIdFlowable.doOnError=$t"
            )
    }

}
