package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

// f.b.a0.f
class AssociationsChannelMapper(private val services: ChannelViewModel) : Function<Any, Any> {
    /**
     * The value must be a String; it goes unchanged to associationSingle.
     */
    @Throws(Exception::class)
    override fun apply(value: Any): Any = services.associationsInteractor.associationSingle(
        value as String
    )
}
