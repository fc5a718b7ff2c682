/*
 * Reports a failure while building item UI models; ResultToItemsMapper calls it before falling
 * back to ErrorToResultMapper.
 */
package app.invite.flow

import io.reactivex.functions.Consumer

class ItemUiModelsErrorReporter(
    private val viewModel: InviteViewModel
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        viewModel.playFabInteractor()
            .reportEvent(
                "error_invitation_view_model",
                "itemUiModelsFlowable.doOnError=$t"
            )
    }
}
