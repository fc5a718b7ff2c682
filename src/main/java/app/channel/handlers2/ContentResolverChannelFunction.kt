package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Unit

/**
 * This takes only the reply object, because loading contacts reads no arguments from the call.
 */
class ContentResolverChannelFunction(private val host: ChannelViewModel)
    : f.b.a0.f_2<f.a.c.a.g_2.d_2, Any> {
    // Loads the contacts off the main thread and answers the method call on the main thread
    override fun f(result: f.a.c.a.g_2.d_2)
            : Any = f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .g(ContactsLoader(host))
            .g(ContactsFlowable(host))
            .l(f.b.d0.a.b)
            .k(CaseInsensitiveSortFunction)
            .g(ListToFlowableMapper)
            .l(f.b.x.b.a.a())
            .h(ContactsResultMapper(result))
            .f(ContentResolverErrorLogger(host))
            .k(MethodErrorMapper(result))
            .d(f.b.s.j(Unit))
}
