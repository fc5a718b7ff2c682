/*
 * Emits one Unit when the input Int equals 2601; otherwise it returns a Flowable that never emits.
 */
package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function

object ResultCode2601Filter : Function<Any, Any> {
    override fun apply(result: Any): Any {
        return if (2601 == result as Int) Flowable.just(Unit) else Flowable.never()
    }
}
