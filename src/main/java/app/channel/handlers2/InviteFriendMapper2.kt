/*
 * For a contact id, looks up the associated id through associationsInteractor and flatMaps it
 * through InviteLinkErrorMapper to an Intent. A failure in either step is handed to
 * AssociationsInviteFriendErrorMapper with the same handler and contact id.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single
import android.content.Intent

class InviteFriendMapper2(
    private val handler: ChannelViewModel
) : Function<String, Single<Intent>> {

    override fun apply(contactId: String): Single<Intent> {
        return handler.associationsInteractor.associatedPlayFabIdByContactIdSingle(contactId)
            .flatMap(
                InviteLinkErrorMapper
            )
            .onErrorResumeNext(
                AssociationsInviteFriendErrorMapper(
                    handler,
                    contactId
                )
            )
    }
}
