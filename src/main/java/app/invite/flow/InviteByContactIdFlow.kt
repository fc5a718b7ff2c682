package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Result

import f.b.a0.f_2

/**
 * Runs one invitation lookup for a contact and tags every Result with that contact's id.
 */
class InviteByContactIdFlow(
        private val viewModel: InviteViewModel
) : f_2<Any, Any> {
    /**
     * contactId must be a String. Errors go to the view model's error reporter, and each Result is
     * wrapped by ContactIdResultMapper.
     */
    override fun f(contactId: Any): Any =
            f.b.s.j(Unit)
                    .l(f.b.d0.a.c)
                    .g(AssociatedPlayFabIdFunction(viewModel, contactId as String))
                    .l(f.b.d0.a.b)
                    .i(ResultStateMapper)
                    .z(Result.Loading)
                    .i(
                            f.b.b0.b.a.d,
                            AssociatedPlayFabIdErrorReporter(viewModel),
                            f.b.b0.b.a.c_5, f.b.b0.b.a.c_5
                    )
                    .s(ResultSignalMapper)
                    .p(ContactIdResultMapper(contactId))
}
