/*
 * Links a contact list to the view model's stream of loading ids, so its data models are rebuilt
 * whenever the set of loading ids changes.
 */
package app.referrals.viewmodel

import app.referrals.model.ReferralsDataModel
import app.referrals.model.ReferralsUiModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ContactsListMapper<T>(private val viewModel: ReferralsViewModel) : Function<List<T>, Flowable<List<ReferralsDataModel>>> {

  @Throws(Exception::class)
  override fun apply(contacts: List<T>): Flowable<List<ReferralsDataModel>> {
    // distinctUntilChanged skips maps equal to the last one, and switchMapSingle drops an
    // unfinished rebuild when a newer map arrives.
    return viewModel.processingItemsFlowable
        .distinctUntilChanged()
        .switchMapSingle(ContactsAssociationMapper(contacts, viewModel))
  }
}
