/*
 * Ignores its Unit trigger and asks the associations interactor for the id associated with the
 * fixed contactId given at construction.
 */
package app.invite.flow

import io.reactivex.Single
import io.reactivex.functions.Function

class AssociatedPlayFabIdFunction(
    private val viewModel: InviteViewModel,
    private val contactId: String
) : Function<Unit, Single<String>> {

    override fun apply(t: Unit): Single<String> {
        return viewModel.associationsInteractor()
            .associatedPlayFabIdByContactIdSingle(contactId)
    }
}
