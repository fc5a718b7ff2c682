package app.channel.handlers2

import f.a.c.a.g_2

/**
 * The cast to List<String> does not check whether the elements are Strings.
 */
internal class AreaCodesUpdateMapper(
    private val methodChannel: g_2
) : f.b.a0.f_2<Any, Any> {

    // region Public Methods

    override fun f(areaCodes: Any): Any =
        f.b.b0.e.a.b_2(AreaCodesNotifier(methodChannel, areaCodes as List<String>))
                .j()
                .d(f.b.s.j(Unit))

    // endregion

}
