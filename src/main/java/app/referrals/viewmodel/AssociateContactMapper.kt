/*
 * Turns a Unit trigger into an association request for one processing item, so an Rx chain can
 * start that request after an upstream signal.
 */
package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

internal class AssociateContactMapper<T>(
  private val viewModel: ReferralsViewModel,
  private val processingItem: Processing<T>
) : Function<Unit, Single<Association>> {

  @Throws(Exception::class)
  override fun apply(unit: Unit): Single<Association> {
    // The unit argument is ignored; only the item's id is sent.
    return viewModel.associationsInteractor.associateContact(processingItem.id)
  }
}
