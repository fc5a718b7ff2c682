/*
 * Casts the incoming value to Boolean and returns a Completable that runs
 * SetFilterReOnBlockSingleSuccessFunction with it and the stored Pair.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

// f.b.a0.f
class WhitelistResultMapper(private val data: Pair<*, *>) :
    Function<Any, Completable> {
    @Throws(Exception::class)
    override fun apply(value: Any): Completable = Completable.create(
        SetFilterReOnBlockSingleSuccessFunction(data, value as Boolean)
    )
}
