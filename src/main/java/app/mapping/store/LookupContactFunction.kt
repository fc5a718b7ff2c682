/*
 * Looks up a contact by phone number through the view model's contacts interactor and maps it with
 * PhoneBookContactPairer; a failed lookup emits the number paired with null instead of an error.
 */
package app.mapping.store

import com.norratra.GabrielRobocallBlocker.service.interactor.contacts.ContactsInteractor
import io.reactivex.Single
import io.reactivex.functions.Function

class LookupContactFunction internal constructor(private val whitelistViewModel: WhitelistViewModel) :
  Function<String, Single<Array<Any>>> {

  override fun apply(phoneNumber: String): Single<Array<Any>> =
    (whitelistViewModel.contactsInteractor as ContactsInteractor).contactByPhoneSingle(phoneNumber)
      .map(PhoneBookContactPairer(phoneNumber))
      .onErrorReturn(PhoneWithNullResultFunction(phoneNumber))
}
