package app.association.sync

object ContactsSortFunction : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        val contacts = t as List<String>
        // sortedWith returns a new stable-sorted list, so the input list stays unchanged.
        return contacts.sortedWith(ContactNameComparator(String.CASE_INSENSITIVE_ORDER))
    }
}
