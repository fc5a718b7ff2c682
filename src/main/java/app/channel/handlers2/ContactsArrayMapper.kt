/*
 * Wraps an array in a Flowable that emits the one map built by ItemArrayFunction, or completes
 * empty if building it fails.
 */
package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal object ContactsArrayMapper : Function<Any, Flowable<Map<String, Any?>>> {

    override fun apply(t: Any): Flowable<Map<String, Any?>> {
        val array = t as Array<Any?>
        val output = array

        return Flowable.just(Unit).switchMapSingle(ItemArrayFunction(output)).onErrorResumeNext(Flowable.empty())
    }
}
