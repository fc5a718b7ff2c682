package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

// f.b.a0.f
class InternationalCallsHandler(private val services: ChannelViewModel) : Function<Any, Any> {
    /**
     * The input value is ignored; each item reads the preference again.
     */
    @Throws(Exception::class)
    override fun apply(value: Any): Any = services.sharedPreferencesApi.isBlockInternationalCallsEnabledSingle()
}
