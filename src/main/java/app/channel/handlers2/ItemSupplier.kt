package app.channel.handlers2

class ItemSupplier(val data: Array<Any>) : f.b.a0.f_2<Unit, f.b.s<*>> {
    /**
     * The Unit input is ignored; only data reaches ContactPhoneSubscriber.
     */
    override fun f(input: Unit): f.b.s<*> =
        f.b.b0.e.f.a(ContactPhoneSubscriber(data))
}
