package app.channel.handlers2

import kotlin.Pair

internal class SwitchWhitelistedPhoneFilter : f.b.a0.f_2<Any, Any> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun f(arguments: Any): Any =
        if ("switchWhitelistedPhone" == (arguments as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>).first.a)
            /**
             * Only a Pair whose `first.a` exactly matches "switchWhitelistedPhone" passes; the
             * case-sensitive match rejects anything else.
             */
            f.b.b0.e.f.k_2(arguments)
        else
            f.b.b0.e.f.m.a

    // endregion

    // region Companion Object

    companion object {
        /**
         * The filter is stateless, so one shared instance serves all callers.
         */
        val instance: f.b.a0.f_2<Any, Any> = SwitchWhitelistedPhoneFilter()
    }

    // endregion

}
