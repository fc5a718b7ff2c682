/*
 * Chains WeekStartDateSubscriber into WeekEndDateMapper, giving both the input integer, and
 * returns the Single typed as Any.
 */
package app.channel.handlers2

import io.reactivex.Single
import io.reactivex.functions.Function

object DiffFlowableMapper : Function<Int, Any> {
    override fun apply(t: Int): Any {
        return Single.create(WeekStartDateSubscriber(t)).flatMap(WeekEndDateMapper(t))
    }
}
