package app.contacts.viewmodel

import app.util.GeneralHelpers
import com.norratra.GabrielRobocallBlocker.service.model.Result

class RemoveFromWhitelistFunction(private val viewModel: ContactsViewModel) : f.b.a0.f_2<String, f.b.g_2<*>> {
	override fun f(obj: String): f.b.g_2<*> {
		val phoneNumber = obj
		// Failures go to RemoveErrorLogger before SyncThrowableIdentity; every result is then
		// tagged with this number for per-number tracking.
		return GeneralHelpers.subscribeSuccess(
				Result.Success(Unit),
				f.b.s.j(Unit).l(f.b.d0.a.c)
						.h(DeleteWhitelistNumber(viewModel, phoneNumber)).i(f.b.d0.a.b))
				.z(Result.Loading)
				.i(f.b.b0.b.a.d, RemoveErrorLogger(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
				.u(SyncThrowableIdentity)
				.p(PhoneResultTuple(phoneNumber))
	}
}
