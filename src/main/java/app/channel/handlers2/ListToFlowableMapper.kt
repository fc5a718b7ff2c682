/*
 * Maps each array in the input list through ItemArrayMapper and collects every emitted map into
 * one list Single. An empty input yields an empty list.
 */
package app.channel.handlers2

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

object ListToFlowableMapper : Function<List<Array<Any>>, Single<List<Map<String, Any?>>>> {
    override fun apply(t: List<Array<Any>>): Single<List<Map<String, Any?>>> {
        val flowable = Flowable.fromIterable(t).flatMap(ItemArrayMapper)
        return flowable.toList()
    }
}
