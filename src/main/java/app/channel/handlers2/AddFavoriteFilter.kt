package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall

// Passes the call on only when the method is "addFavorite"
object AddFavoriteFilter : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // The input must be a Pair whose first element is the call.
        t as Pair<*, *>
        val call = t.first as MethodCall
        when (call.method) {
            "addFavorite" -> return Flowable.just(t)
        }
        // Every method name other than the one matched above ends here.
        return Flowable.never<Any>()
    }
}
