/*
 * Turns the admin check into either the phone-book contacts or a failed Single, so a non-admin
 * never reaches the contact list.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.ui.zallefen.invite.exception.InvitationUnauthorizedToInviteException
import io.reactivex.Single
import io.reactivex.functions.Function

class AdminContactsFunction(
    private val viewModel: InviteViewModel
) : Function<Boolean, Single<List<PhoneBookContact>>> {

    override fun apply(t: Boolean): Single<List<PhoneBookContact>> {
        return if (t) {
            viewModel.contactsInteractor.contactsSingle()
        } else {
            // Fails with InvitationUnauthorizedToInviteException.instance, which the pipeline's
            // doOnError and onErrorReturn then handle like any other error.
            Single.error(InvitationUnauthorizedToInviteException.instance)
        }
    }
}
