package app.channel.handlers2

internal class ArgumentsActionMapper(private val data: Pair<f.a.c.a.f, f.a.c.a.g.d>) : f.b.a0.f {

    override fun f(t: Any): Any {
        // This cast does not check that the elements are Strings.
        val list = t as List<String>
        val numbers = list

        return f.b.b0.e.a.b(StorageWriteEmitter2(data, numbers))
    }
}
