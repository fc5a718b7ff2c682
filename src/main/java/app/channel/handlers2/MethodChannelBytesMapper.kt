package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class MethodChannelBytesMapper(private val methodChannel: Pair<*, *>) : Function<Any, Completable> {

    override fun apply(o: Any): Completable {
        // Input must be a ByteArray; the pair and bytes are handed to BytesWriteCompletable as
        // given.
        val bytes = o as ByteArray
        return Completable.create(BytesWriteCompletable(methodChannel, bytes))
    }
}
