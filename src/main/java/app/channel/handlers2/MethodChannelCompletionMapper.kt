package app.channel.handlers2

class MethodChannelCompletionMapper(
    private val methodChannel: f.a.c.a.g_2
) : f.b.a0.f_2<Unit, Any> {

    override fun f(unit: Unit): Any {
        // Follows RefreshPlayerInfoOnSubscribe with j(), then d() with a Unit-valued s.j.
        return f.b.b0.e.a.b_2(
            RefreshPlayerInfoOnSubscribe(
                methodChannel
            )
        ).j().d(f.b.s.j(Unit))
    }
}
