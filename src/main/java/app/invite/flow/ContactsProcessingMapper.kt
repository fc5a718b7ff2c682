package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact

import f.b.a0.f_2

class ContactsProcessingMapper(
        private val contacts: List<PhoneBookContact>,
        private val viewModel: InviteViewModel
) : f_2<Any, Any> {
    /**
     * processingItems must be a Map. Each contact becomes one state through
     * ContactProcessingStateFactory.
     */
    override fun f(processingItems: Any) =
            f.b.b0.e.b.r0(
                    f.b.g_2.n(contacts)
                            .m(ContactProcessingStateFactory(processingItems as Map<*, *>, viewModel))
            )
}
