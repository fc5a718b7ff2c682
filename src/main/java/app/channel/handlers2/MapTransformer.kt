/*
 * Adapts a Kotlin lambda over a Map into an RxJava Function: it casts the upstream value to Map
 * and returns whatever the lambda gives.
 */
package app.channel.handlers2

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class MapTransformer(val function: (Map<*, *>) -> CompletableSource?) : Function<Any, Any?> {

    override fun apply(t: Any): Any? {
        val arguments = t as Map<*, *>
        return function.invoke(arguments)
    }
}
