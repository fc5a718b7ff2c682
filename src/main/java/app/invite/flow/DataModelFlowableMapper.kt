/*
 * Maps each invitation data model to a Single of its item UI model, which
 * SuccessItemUiModelEmitter builds from that model and the view model.
 */
package app.invite.flow

import app.invite.flow.emitter.SuccessItemUiModelEmitter
import app.invitation.InvitationDataModel
import app.invitation.InvitationItemUiModel

import io.reactivex.Single
import io.reactivex.functions.Function

class DataModelFlowableMapper(private val viewModel: InviteViewModel) : Function<InvitationDataModel, Single<InvitationItemUiModel>> {


    override fun apply(dataModel: InvitationDataModel): Single<InvitationItemUiModel> {
        // Single.create defers the emitter's work until subscription and runs it again for each
        // subscriber.
        return Single.create(
                SuccessItemUiModelEmitter(dataModel = dataModel, viewModel = viewModel)
        )
    }
}
