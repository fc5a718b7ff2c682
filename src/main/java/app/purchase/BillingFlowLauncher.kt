package app.purchase

import android.app.Activity
import com.android.billingclient.api.BillingResult
import io.reactivex.Single
import io.reactivex.functions.Function

internal class BillingFlowLauncher(
  private val interactor: GooglePurchaseInteractor,
  private val activity: Activity
) : Function<c.a.a.a.g_2, Single<BillingResult>> {
  override fun apply(productDetails: c.a.a.a.g_2) =
    interactor.billingApi.launchBillingFlow(
      activity = activity,
      productDetails = productDetails
    )

}
