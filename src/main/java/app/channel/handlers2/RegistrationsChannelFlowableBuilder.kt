package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

/**
 * `arguments` must be a Pair of call data and result, and that same Pair feeds every later step.
 */
internal class RegistrationsChannelFlowableBuilder(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Any, Any> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun f(arguments: Any): Any =
        f.b.b0.e.f.a(RegistrationListParser(arguments as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>))
                .g(RegistrationsChannelFunction(handler))
                .l(f.b.d0.a.c)
                .g(BuildRegistrationsHandler(handler))
                .l(f.b.x.b.a.a())
                .h(DataSyncMapper(arguments))
                .k(OnboardingFinishedQueryArgs(arguments))
                .d(f.b.s.j(Unit))

    // endregion

}
