package app.contacts.viewmodel

class ProcessingFlagAppender(private val processingItems: Map<String, Any?>) : f.b.a0.f_2<Array<Any?>, Array<Any?>> {
	override fun f(obj: Array<Any?>): Array<Any?> {
		// Appends whether obj[1], a String, is a key in processingItems; a key holding null still
		// counts.
		return obj + processingItems.containsKey(obj[1] as String)
	}
}
