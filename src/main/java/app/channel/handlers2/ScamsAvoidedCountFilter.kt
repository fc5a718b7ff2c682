/*
 * Lets through only method calls named getScamsAvoidedCount. A matching call/result pair is
 * emitted unchanged, and a single shared filter lives in the companion.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ScamsAvoidedCountFilter : Function<Any, Single<Pair<MethodCall, MethodChannel.Result>>> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun apply(arguments: Any): Single<Pair<MethodCall, MethodChannel.Result>> =
        if ("getScamsAvoidedCount" == (arguments as Pair<MethodCall, MethodChannel.Result>).first.method) {
            Single.just(arguments)
        } else {
            // never is used rather than an error, so a call with any other name gets a Single that
            // neither emits nor fails, and nothing downstream follows from it.
            Single.never()
        }

    // endregion

    // region Companion Object

    companion object {

        /**
         * Reused by every caller, since the filter keeps no state.
         */
        val instance: Function<Any, Single<Pair<MethodCall, MethodChannel.Result>>> = ScamsAvoidedCountFilter()

    }

    // endregion

}
