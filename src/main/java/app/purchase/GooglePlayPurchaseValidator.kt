/*
 * Sends the purchase's signature and original JSON to PlayFab for validation, then emits the same
 * purchase; a validation error fails the Single instead.
 */
package app.purchase

import com.android.billingclient.api.Purchase
import io.reactivex.Single
import io.reactivex.functions.Function

internal class GooglePlayPurchaseValidator(private val interactor: GooglePurchaseInteractor) :
  Function<Purchase, Single<Purchase>> {
  override fun apply(purchase: Purchase) =
    interactor.playFabApi.validateGooglePlayPurchase(
      signature = purchase.signature,
      originalJson = purchase.originalJson
    ).andThen(Single.just(purchase))

}
