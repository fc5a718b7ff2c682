package app.contacts.viewmodel

class ContactPhoneListPairer(private val contactPhoneList: List<*>) : f.b.a0.f_2<List<*>, Array<List<*>?>> {
	override fun f(obj: List<*>): Array<List<*>?> {
		val whiteListNumbers: List<*> = obj
		// Index 0 holds contacts and index 1 the whitelist numbers, as ContactWhitelistJoiner
		// expects.
		return arrayOf(contactPhoneList, whiteListNumbers)
	}
}
