package app.channel.handlers2

class DataUnitMapper(val data: Pair<*, *>) : f.b.a0.f_2<Any, Any> {

    override fun f(t: Any): Any {
        // The input is ignored; only the stored call data reaches MethodChannelWriter.
        return f.b.b0.e.a.b_2(MethodChannelWriter(data))
    }
}
