package app.channel.handlers2

class BlockUnknownCallerPairMapper(val data: Pair<*, *>) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be a Boolean; it is passed unchanged, unlike BlockUnknownCallerSetter,
        // which inverts it.
        val isBlockUnknownCallerEnabled = t as Boolean
        return f.b.b0.e.a.b_2(WriteBlockUnknownCallerEnabled(data, isBlockUnknownCallerEnabled))
    }
}
