package app.channel.handlers2

import f.a.c.a.g_2.d_2

class SmsPermissionResultMapper(
    private val result: d_2
) : f.b.a0.f_2<Boolean, f.b.f_2> {

    /**
     * Passes result and the received boolean to ContactsPermissionEmitter.
     */
    override fun f(
        t: Boolean
    ): f.b.f_2 =
        f.b.b0.e.a.b_2(ContactsPermissionEmitter(result, t))
}
