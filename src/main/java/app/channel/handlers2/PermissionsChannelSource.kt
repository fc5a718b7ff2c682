package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class PermissionsChannelSource(
    private val owner: ChannelViewModel,
) : f.b.v<f.a.c.a.g_2> {

    /**
     * Any exception while creating the permissions channel goes to the emitter instead of being
     * thrown.
     */
    override fun a(emitter: f.b.t<f.a.c.a.g_2>) {
        try {
            (emitter as f.b.b0.e.f.a.a_2<f.a.c.a.g_2>).b(
                f.a.c.a.g_2(
                    owner.flutterEngine.c_5,
                    "com.norratra.gabrielrobocallblocker/permissions",
                ),
            )
        } catch (e: Exception) {
            (emitter as f.b.b0.e.f.a.a_2<f.a.c.a.g_2>).d(e)
        }
    }
}
