package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

// Maps each Unit to a Single built from LocalizationFileReader
class LocalizationFileMapper(private val context: ChannelViewModel)
    : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any) = (t as Unit)
        .let {
            // Input must be Unit; a new LocalizationFileReader is built for each one.
            f.b.b0.e.f.a(LocalizationFileReader(context))
        }
}
