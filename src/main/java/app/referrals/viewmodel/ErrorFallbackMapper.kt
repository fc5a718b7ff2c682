/*
 * Recovers from any error by building one error item through ErrorItemUiModelSingle and wrapping
 * it in a one-element list; the throwable itself is not used.
 */
package app.referrals.viewmodel

import app.referrals.items.ErrorItemUiModelSingle
import app.referrals.model.ReferralsUiModel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class ErrorFallbackMapper(private val viewModel: ReferralsViewModel) : Function<Throwable, SingleSource<List<ReferralsUiModel>>> {

  @Throws(Exception::class)
  override fun apply(throwable: Throwable): SingleSource<List<ReferralsUiModel>> {
    return Single.create(ErrorItemUiModelSingle(viewModel)).map(SingleItemListMapper)
  }

}
