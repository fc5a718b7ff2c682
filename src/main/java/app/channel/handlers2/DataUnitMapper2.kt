package app.channel.handlers2

import io.reactivex.functions.Function
import io.reactivex.Single

// f.b.a0.f
class DataUnitMapper2(private val data: Pair<*, *>) : Function<Any, Any> {
    /**
     * The incoming value is ignored; only the stored Pair is used.
     */
    @Throws(Exception::class)
    override fun apply(value: Any): Any = Single.create(
        PairDataOnSubscribe(data)
    )
}
