package app.channel.handlers

import f.b.a0.f_2

object ReadPhoneStateMapper : f_2<Pair<f.a.c.a.f_2, *>, f.b.s<*>> {
    /**
     * Only "requestReadPhoneStatePermission" yields f.b.s.j(Unit); the pair's second element is
     * ignored.
     */
    override fun f(data: Pair<f.a.c.a.f_2, *>): f.b.s<*> {
        val (methodCall) = data

        return if (methodCall.a == "requestReadPhoneStatePermission") {
            f.b.s.j(Unit)
        } else {
            f.b.b0.e.f.m.a
        }
    }
}
