package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class ContactsFlowable(
  private val handlerContext: ChannelViewModel
) : Function<List<String>, Single<List<Contact>>> {

  override fun apply(
    contacts: List<String>
  ): Single<List<Contact>> {
    return Flowable.fromIterable(contacts)
      .concatMapMaybe(ContactPhoneLookup(handlerContext))
      .toList()
  }
}
