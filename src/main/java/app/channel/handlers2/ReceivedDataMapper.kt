package app.channel.handlers2

class ReceivedDataMapper(val data: Pair<*, *>) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input must be a Boolean; it goes with the call data to ReceivedFlagWriter.
        val received = t as Boolean
        return f.b.b0.e.a.b_2(ReceivedFlagWriter(data, received))
    }
}
