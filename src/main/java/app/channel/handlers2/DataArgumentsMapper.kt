/*
 * Casts the incoming value to a list of string-keyed maps and wraps that list, together with the
 * call/result pair held since construction, in a Completable driven by MethodInvocationEmitter.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class DataArgumentsMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : Function<Any, Completable> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun apply(arguments: Any): Completable =
        Completable.create(MethodInvocationEmitter(data, arguments as List<HashMap<String, Any?>>))

    // endregion

}
