package app.channel.handlers2

import io.reactivex.Single
import java.util.Date

/**
 * Default offset 0; Single.create reruns the emitter on every subscription.
 */
fun weekEndDateSingle(weekOffset: Int = 0): Single<Date> {
  return WeekStartEmitter(weekOffset).let(Single::create)
}

fun fromEmitterSingle(weekOffset: Int = 0): Single<Date> {
  return WeekStartDateSubscriber(weekOffset).let(Single::create)
}
