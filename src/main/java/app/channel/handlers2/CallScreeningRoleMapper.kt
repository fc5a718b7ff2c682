package app.channel.handlers2

class CallScreeningRoleMapper(
    private val result: f.a.c.a.g_2.d_2
) : f.b.a0.f_2<Boolean, Any> {

    /**
     * Passes the role-held flag and result to WriteCallScreeningRoleHeld; j() is not applied.
     */
    override fun f(isCallScreeningRoleHeld: Boolean): Any {
        return f.b.b0.e.a.b_2(
            WriteCallScreeningRoleHeld(
                result,
                isCallScreeningRoleHeld
            )
        )
    }
}
