package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class BillingChannelSubscriber(private val appServices: ChannelViewModel) : f.b.v<f.a.c.a.g_2> {

    override fun a(emitter: f.b.t<f.a.c.a.g_2>) {

        // Any exception while creating the channel goes to emitter.d instead of propagating out of
        // a.
        try {
            val billingChannel = f.a.c.a.g_2(
                appServices.flutterEngine.c_5,
                "com.norratra.gabrielrobocallblocker/billing"
            )

            emitter.b(billingChannel)
        } catch (e: Exception) {
            emitter.d(e)
        }
    }
}
