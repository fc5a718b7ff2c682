package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

object RegistrationsMapper : Function<List<String>, Single<List<Registration>>> {

  override fun apply(
    registrations: List<String>
  ): Single<List<Registration>> {
    // Order is kept; an empty list gives an empty list, and one failed mapping fails all.
    val maybeStream = Flowable.fromIterable(registrations)
      .map(RegistrationMapper)
    return maybeStream.toList()
  }
}
