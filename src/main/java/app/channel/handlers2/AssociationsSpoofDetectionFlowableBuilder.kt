package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair

/**
 * `arguments` must be the Pair of call data and result, and IntentHandler and
 * ResultToResponseMapper reuse the same Pair.
 */
internal class AssociationsSpoofDetectionFlowableBuilder(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Any, Any> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun f(arguments: Any): Any =
        f.b.b0.e.f.a(SpoofDetectionArgsEmitter(arguments as Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>))
                .l(f.b.d0.a.c)
                .g(SpoofDetectionDeepLinkFlowable(handler))
                .l(f.b.x.b.a.a())
                .g(IntentHandler(arguments))
                .n(ResultToResponseMapper(arguments))

    // endregion

}
