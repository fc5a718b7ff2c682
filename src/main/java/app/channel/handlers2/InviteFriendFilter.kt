package app.channel.handlers2

object InviteFriendFilter : f.b.a0.f_2<Any, f.b.g_2<*>> {

    override fun f(o: Any): f.b.g_2<*> {
        val pair = o as Pair<*, *>
        // Only an exact match on "inviteFriend" passes the pair on unchanged; any other value,
        // null included, takes the else branch.
        return when ((pair.first as f.a.c.a.f_2).a) {
            "inviteFriend" -> f.b.b0.e.b.v(pair)
            else -> f.b.b0.e.b.x.e
        }
    }
}
