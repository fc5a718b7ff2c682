/*
 * Wraps one UI model in a single-element list, for chains that need a list.
 */
package app.referrals.viewmodel

import app.referrals.model.ReferralsUiModel
import io.reactivex.functions.Function

internal object SingleItemListMapper : Function<ReferralsUiModel, List<ReferralsUiModel>> {

  @Throws(Exception::class)
  override fun apply(referralsUiModel: ReferralsUiModel): List<ReferralsUiModel> {
    return listOf(referralsUiModel)
  }
}
