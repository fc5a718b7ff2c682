/*
 * Wraps a Kotlin lambda from map to CompletableSource as an RxJava Function, passing each map to
 * it unchanged.
 */
package app.channel.handlers2

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class MapFunctionAdapter(
    private val function: (Map<String, Any?>) -> CompletableSource
) : Function<Map<String, Any?>, CompletableSource> {

    override fun apply(
        t: Map<String, Any?>
    ): CompletableSource =
        function.invoke(t)
}
