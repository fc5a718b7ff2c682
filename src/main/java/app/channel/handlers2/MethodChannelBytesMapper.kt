package app.channel.handlers2

class MethodChannelBytesMapper(private val methodChannel: Pair<*, *>) : f.b.a0.f_2<Any, f.b.b_2> {

    override fun f(o: Any): f.b.b_2 {
        // Input must be a ByteArray; the pair and bytes are handed to BytesWriteCompletable as
        // given.
        val bytes = o as ByteArray
        return f.b.b0.e.a.b_2(BytesWriteCompletable(methodChannel, bytes))
    }
}
