/*
 * Runs each contact through ContactPhoneLookup one after another and collects every emitted row
 * into one list; concatMap keeps input order, and an empty contact list yields an empty list.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class ContactsFlowable(
  private val handlerContext: ChannelViewModel
) : Function<List<PhoneBookContact>, Single<List<Array<Any>>>> {

  override fun apply(
    contacts: List<PhoneBookContact>
  ): Single<List<Array<Any>>> {
    return Flowable.fromIterable(contacts)
      .concatMap(ContactPhoneLookup(handlerContext))
      .toList()
  }
}
