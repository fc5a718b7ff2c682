package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing

import f.b.a0.f_2

/**
 * Ignores its argument and associates the contact from the processing given at construction.
 */
class AssociateContactAction(
        private val viewModel: InviteViewModel,
        private val processing: Processing<*>
) : f_2<Any, Any> {
    override fun f(unit: Any) =
            viewModel.associationsInteractor.associateContact(processing.id)
}
