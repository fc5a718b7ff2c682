package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.g_2
import f.b.s

class LoadReferralsFunction(val viewModel: ReferralsViewModel) : f_2<Unit, g_2<*>> {

    /**
     * Contacts are fetched, sorted by name ignoring case and mapped, then filtered again for each
     * search; ContactsErrorLogger reports failures before ThrowableErrorMapper.
     */
    override fun f(t: Unit): g_2<*> =
            s.j(Unit)
                    .l(f.b.d0.a.c)
                    .g(FetchContactsFunction(viewModel))
                    .l(f.b.d0.a.b)
                    .k(SortContactsFunction)
                    .i(ContactsListMapper(viewModel))
                    .E(ApplySearchFilterFunction(viewModel))
                    .p(DataModelsMapper)
                    .z(Result.Loading)
                    .i(f.b.b0.b.a.d, ContactsErrorLogger(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
                    .u(ThrowableErrorMapper)
}
