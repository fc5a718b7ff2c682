/*
 * Maps product details to the Completable from billingApi.launchBillingFlow, always using the
 * activity given at construction, so one launcher serves a single activity.
 */
package app.purchase

import android.app.Activity
import com.android.billingclient.api.BillingResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class BillingFlowLauncher(
  private val interactor: GooglePurchaseInteractor,
  private val activity: Activity
) : Function<com.android.billingclient.api.ProductDetails, Completable> {
  override fun apply(productDetails: com.android.billingclient.api.ProductDetails) =
    interactor.billingApi.launchBillingFlow(
      activity = activity,
      productDetails = productDetails
    )

}
