package app.channel.handlers2

class ContactsResultMapper(val methodChannelResult: f.a.c.a.g_2.d_2) : f.b.a0.f_2 {
    override fun f(result: Any): Any {
        // Only List is checked, and element types are not, so ContactsResultWriter receives
        // List<*>.
        result as List<*>
        return f.b.b0.e.a.b_2(ContactsResultWriter(methodChannelResult, result))
    }
}
