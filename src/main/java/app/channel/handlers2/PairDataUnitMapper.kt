package app.channel.handlers2

class PairDataUnitMapper(
    private val data: Pair<*, *>
) : f.b.a0.f_2<Unit, Any> {

    /**
     * The Unit input is ignored; only the captured Pair reaches MethodChannelWriteCompletable2.
     */
    override fun f(unit: Unit): Any {
        return f.b.b0.e.a.b_2(
            MethodChannelWriteCompletable2(
                data
            )
        )
    }
}
