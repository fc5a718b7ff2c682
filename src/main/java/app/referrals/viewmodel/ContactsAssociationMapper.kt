package app.referrals.viewmodel

import app.referrals.model.ReferralsUiModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * concatMapSingle keeps contact order, one model per contact; an empty contact list yields an
 * empty list.
 */
internal class ContactsAssociationMapper<T>(
  private val contacts: List<T>,
  private val viewModel: ReferralsViewModel) : Function<Map<String, Unit>, Single<List<ReferralsUiModel>>> {

  @Throws(Exception::class)
  override fun apply(processingItems: Map<String, Unit>): Single<List<ReferralsUiModel>> {
    return Flowable.fromIterable(contacts)
        .concatMapSingle(ContactProcessingStateFunction(processingItems, viewModel))
        .toList()
  }
}
