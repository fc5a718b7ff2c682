package app.channel.handlers2

internal object ContactsArrayMapper : f.b.a0.f {

    override fun f(t: Any): Any {
        // A primitive array or a non-array input fails this cast.
        val array = t as Array<Any>
        val output = array

        return f.b.g.o(Unit).F(ItemArrayFunction(output)).t(f.b.b0.e.b.l.e)
    }
}
