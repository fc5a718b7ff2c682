package app.contacts.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result

class PhoneResultPair(private val phoneNumber: String) : f.b.a0.f_2<Result<*>, Array<Any>> {
	override fun f(obj: Result<*>): Array<Any> {
		// Order is number, then result; the accumulators read entry[0] and entry[1].
		return arrayOf<Any>(phoneNumber, obj)
	}
}
