package app.channel.handlers2

import io.reactivex.Single
import java.util.Date

/**
 * Default offset 0; Single.create reruns the emitter on every subscription.
 */
fun weekEndDateSingle(weekOffset: Int = 0): Single<Date> {
  return WeekStartEmitter(weekOffset).let { Single.create(it) }
}

fun fromEmitterSingle(weekOffset: Int = 0): Single<Date> {
  return WeekStartDateSubscriber(weekOffset).let { Single.create(it) }
}

/**
 * The form the callers use: DateSingleFactory.weekEndDateSingle(...) and
 * DateSingleFactory.fromEmitterSingle(...), delegating to the functions above. The two-Int calls
 * are the decompiled default-argument form (offset, mask): mask bit 1 means the offset takes its
 * default, 0.
 */
object DateSingleFactory {

  fun weekEndDateSingle(weekOffset: Int = 0): Single<Date> =
    app.channel.handlers2.weekEndDateSingle(weekOffset)

  fun weekEndDateSingle(weekOffset: Int, mask: Int): Single<Date> =
    weekEndDateSingle(if (mask and 1 != 0) 0 else weekOffset)

  fun fromEmitterSingle(weekOffset: Int = 0): Single<Date> =
    app.channel.handlers2.fromEmitterSingle(weekOffset)

  fun fromEmitterSingle(weekOffset: Int, mask: Int): Single<Date> =
    fromEmitterSingle(if (mask and 1 != 0) 0 else weekOffset)
}
