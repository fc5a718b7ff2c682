/*
 * Turns an Authentication value into a Completable that runs AuthenticationEmitter with the stored
 * channel result once it is subscribed.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Authentication
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodChannel

class AuthenticationMapper(val result: MethodChannel.Result) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        // A non-Authentication input throws ClassCastException here.
        return Completable.create(AuthenticationEmitter(t as Authentication, result))
    }
}
