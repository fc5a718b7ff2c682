/*
 * Recovers from an error in an invite-friend chain. An uncompleted-association error leads to
 * associating the contact and then running InviteFriendMapper; any other error is passed on
 * unchanged.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.interactor.associations.exception.AssociationsInteractorUncompletedAssociationException
import io.reactivex.Single
import android.content.Intent
import io.reactivex.functions.Function

internal class AssociationsInviteFriendErrorMapper(
    private val channelHandler: ChannelViewModel,
    private val contactId: String
) : Function<Throwable, Single<Intent>> {

    override fun apply(
        exception: Throwable
    ): Single<Intent> = when (exception) {
        is AssociationsInteractorUncompletedAssociationException -> {
            // Uses the contactId given at construction, so each mapper serves exactly one contact.
            channelHandler
                .associationsInteractor
                .associateContact(contactId)
                .flatMap(InviteFriendMapper(channelHandler))
        }

        else -> {
            // Single.error keeps the original throwable, so later error handling sees the same
            // failure.
            exception
                .let { Single.error<Intent>(it) }
        }

    }

}
