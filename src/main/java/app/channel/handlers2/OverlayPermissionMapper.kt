package app.channel.handlers2

internal class OverlayPermissionMapper(private val result: f.a.c.a.g.d) : f.b.a0.f {

    override fun f(t: Any): Any {
        // A null or non-Boolean input throws here instead of reporting false.
        val canDrawOverlays = t as Boolean
        val allowed = canDrawOverlays

        val output = OverlayPermissionResult(
            result,
            allowed
        )
        return f.b.b0.e.a.b(output)
    }
}
