package app.contacts.viewmodel

object CopyMapFunction : f.b.a0.f_2<Map<String, Any?>, Map<String, Any?>> {

	override fun f(obj: Map<String, Any?>): Map<String, Any?> {
		// Copies the map, so later accumulator changes don't alter this snapshot.
		return obj.toMap()
	}
}
