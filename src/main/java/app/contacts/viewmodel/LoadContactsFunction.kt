package app.contacts.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result

class LoadContactsFunction(private val viewModel: ContactsViewModel) : f.b.a0.f_2<Unit, f.b.g_2<*>> {
	override fun f(obj: Unit): f.b.g_2<*> {
		// Order matters: load contacts, look up phones, sort, join with the whitelist, filter by
		// search, then mark processing numbers.
		return f.b.s.j(Unit)
				.l(f.b.d0.a.c)
				.g(ContactsLoader(viewModel))
				.g(ContactsFlowableMapper(viewModel))
				.l(f.b.d0.a.b)
				.k(
						ContactsSorter
				).l(f.b.d0.a.c)
				.i(WhitelistedNumbersCombiner(viewModel))
				.r(f.b.d0.a.b)
				.p(ContactWhitelistJoiner)
				.E(SearchFilterMapper(viewModel))
				.E(
						DataListMapper(viewModel)
				).p(SyncDataModelsPassThrough)
				.z(Result.Loading).i(f.b.b0.b.a.d, DataModelsErrorLogger(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
				.u(
						SyncThrowableNamed
				)
	}
}
