package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

// f.b.a0.f
class DeleteAssociationSingleMapper(private val services: ChannelViewModel) : f.b.a0.f {
    /**
     * The value must be a String; it goes unchanged to associationSingle.
     */
    @Throws(Exception::class)
    override fun f(value: Any): Any = services.associationsInteractor.associationSingle(
        value as String
    )
}
