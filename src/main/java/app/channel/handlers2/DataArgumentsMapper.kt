package app.channel.handlers2

import kotlin.Pair

/**
 * Only the List type is checked by the cast; its elements are not.
 */
internal class DataArgumentsMapper(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
) : f.b.a0.f_2<Any, f.b.b0.e.a.b_2> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun f(arguments: Any): f.b.b0.e.a.b_2 =
        f.b.b0.e.a.b_2(MethodInvocationEmitter(data, arguments as List<HashMap<String, Any?>>))

    // endregion

}
