/*
 * For a fixed contact list, rebuilds the data models each time a map of loading ids arrives. Every
 * contact goes, in order, through ContactProcessingStateFunction with that map, and the results
 * are gathered into one list.
 */
package app.referrals.viewmodel

import app.referrals.model.ReferralsDataModel
import app.referrals.model.ReferralsUiModel
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ContactsAssociationMapper<T>(
  private val contacts: List<T>,
  private val viewModel: ReferralsViewModel) : Function<Map<String, Unit>, Single<List<ReferralsDataModel>>> {

  @Throws(Exception::class)
  override fun apply(processingItems: Map<String, Unit>): Single<List<ReferralsDataModel>> {
    return Flowable.fromIterable(contacts as List<PhoneBookContact>)
        .concatMapSingle(ContactProcessingStateFunction(processingItems, viewModel))
        .toList()
  }
}
