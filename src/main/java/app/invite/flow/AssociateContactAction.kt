/*
 * Ignores its input and associates the processing's contact id through the view model's
 * associations interactor, so it can follow any upstream step whose value is not needed.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing

import io.reactivex.Single
import io.reactivex.functions.Function as f_2

class AssociateContactAction(
        private val viewModel: InviteViewModel,
        private val processing: Processing<*>
) : f_2<Any, Single<Association>> {
    override fun apply(unit: Any): Single<Association> =
            viewModel.associationsInteractor.associateContact(processing.id)
}
