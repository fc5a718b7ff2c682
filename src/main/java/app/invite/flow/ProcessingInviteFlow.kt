package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

import f.b.a0.f_2

class ProcessingInviteFlow(
        private val viewModel: InviteViewModel
) : f_2<Any, Any> {
    /**
     * Membership in the current team is checked before associating. A member fails the chain with
     * InvitationUnableToInviteExistingTeamMemberException. Every Result carries the original
     * processing id.
     */
    override fun f(value: Any) : Any {
        val processing = value as Processing<*>
        // only successfully processed contacts go on to the invitation, the rest emit nothing
        return if (processing.result is Result.Success)
            f.b.s.j(Unit)
                    .l(f.b.d0.a.c)
                    .g(AlreadyMemberCheckFunction(viewModel, processing))
                    .g(AlreadyMemberCheck(viewModel, processing))
                    .g(AssociationTeamMapper(viewModel))
                    .l(f.b.d0.a.b)
                    .g(ArgumentsInvoker(viewModel))
                    .i(ProcessingStateMapper)
                    .z(Result.Loading)
                    .i(f.b.b0.b.a.d,
                            AssociatedContactErrorReporter(viewModel),
                            f.b.b0.b.a.c_5, f.b.b0.b.a.c_5
                    )
                    .s(ProcessingSignalMapper)
                    .p(ProcessingResultMapper(processing))
        else f.b.b0.e.b.x.e
    }
}
