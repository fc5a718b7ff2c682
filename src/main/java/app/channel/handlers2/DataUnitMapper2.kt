/*
 * Ignores the incoming value and returns a Single that StringArgumentSource builds from the stored
 * Pair.
 */
package app.channel.handlers2

import io.reactivex.functions.Function
import io.reactivex.Single

// f.b.a0.f
class DataUnitMapper2(private val data: Pair<*, *>) : Function<Any, Single<String>> {
    @Throws(Exception::class)
    override fun apply(value: Any): Single<String> = Single.create(
        StringArgumentSource(data)
    )
}
