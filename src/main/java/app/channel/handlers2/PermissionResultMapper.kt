package app.channel.handlers2

class PermissionResultMapper(private val result: f.a.c.a.g_2.d_2)
    : f.b.a0.f_2<Boolean, Any> {
    /**
     * The permission flag is forwarded as given, and false is not treated as an error.
     */
    override fun f(permission: Boolean)
    = f.b.b0.e.a.b_2(SmsPermissionResult(result, permission))
}
