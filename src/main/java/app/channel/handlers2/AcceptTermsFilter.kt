package app.channel.handlers2

import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.reactivex.Single

object AcceptTermsFilter : Function<Any, Single<*>> {

    override fun apply(o: Any): Single<*> {
        val it = o as Pair<*, *>
        // Only "acceptTerms" passes the pair on; every other name takes the else branch.
        return when ((it.first as MethodCall).method) {
            "acceptTerms" -> Single.just(it)
            else -> Single.never<Any>()
        }
    }
}
