/*
 * Maps each registration in order through RegistrationMapper and gathers the results into one
 * list. An empty input gives an empty list, and one failed mapping fails the whole Single.
 */
package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Registration

object RegistrationsMapper : Function<List<Registration>, Single<List<Any>>> {

  override fun apply(
    registrations: List<Registration>
  ): Single<List<Any>> {
    val maybeStream = Flowable.fromIterable(registrations)
      .concatMapSingle(RegistrationMapper)
    return maybeStream.toList()
  }
}
