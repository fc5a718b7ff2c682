package app.channel.handlers2

class ResultCompletion(val data: f.a.c.a.g_2.d_2) : f.b.a0.f_2<Unit, f.b.b_2> {
    /**
     * The Unit input is ignored; only data reaches PurchaseCatalogWriteEmitter.
     */
    override fun f(unit: Unit): f.b.b_2 =
        f.b.b0.e.a.b_2(PurchaseCatalogWriteEmitter(data))
}
