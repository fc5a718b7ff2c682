package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

// Maps each Unit to a Single built from LocalizationFileReader
class LocalizationFileMapper(private val context: ChannelViewModel)
    : Function<Any, Single<String>> {

    override fun apply(t: Any) = (t as Unit)
        .let {
            // Input must be Unit; a new LocalizationFileReader is built for each one.
            Single.create(LocalizationFileReader(context))
        }
}
