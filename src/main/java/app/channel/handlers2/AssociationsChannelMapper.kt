/*
 * Passes the incoming value, cast to String, to associationsInteractor.associationSingle. A
 * non-String value makes the cast throw inside apply, and RxJava reports that as an error.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.Association

// f.b.a0.f
class AssociationsChannelMapper(private val services: ChannelViewModel) : Function<Any, Single<Association>> {
    @Throws(Exception::class)
    override fun apply(value: Any): Single<Association> = services.associationsInteractor.associationSingle(
        value as String
    )
}
