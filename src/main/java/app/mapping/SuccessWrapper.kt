/*
 * Wraps each SearchDataModel in a Success result and returns it as a Publisher for
 * flatMapPublisher. Any other input throws on the cast.
 */
package app.mapping

import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.internal.operators.flowable.FlowableJust as v
import search.ui.model.SearchDataModel

object SuccessWrapper : Function<Any, Publisher<out Any>> {
    override fun apply(t: Any): Publisher<out Any> {
        return v(Result.Success(t as SearchDataModel))
    }
}
