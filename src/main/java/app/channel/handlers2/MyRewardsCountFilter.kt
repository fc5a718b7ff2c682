/*
 * Passes a pair on only when its first element is a MethodCall named getMyRewardsCount. Other
 * names yield a Single that never emits.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.reactivex.functions.Function

object MyRewardsCountFilter : Function<Any, Single<*>> {

    override fun apply(o: Any): Single<*> {
        val filter = o as Pair<*, *>
        return when ((filter.first as MethodCall).method) {
            "getMyRewardsCount" -> Single.just(filter)
            else -> Single.never<Any>()
        }
    }
}
