/*
 * Google Play implementation of PurchaseInteractor that holds lazily injected billing, PlayFab,
 * permission and locale APIs and wires them into Rx chains. Helper functions in this package each
 * take the interactor and read these public fields, so the fields are state shared across the
 * whole purchase flow. The subscription lookup starts from the device country, while the catalog
 * lookup first moves to the io scheduler.
 */
package app.purchase

import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor
import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import com.norratra.GabrielRobocallBlocker.service.repository.billing.BillingApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.locale.LocaleApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import com.google.gson.Gson as j_2
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class GooglePurchaseInteractor : PurchaseInteractor() {
  val billingApi: BillingApi by inject()
  val preferences: j_2 by inject()
  val permissionsApi: PermissionsApi by inject()
  /**
   * Resolved on first access, and building its parameters forces injection of preferences and
   * permissionsApi at that moment.
   */
  val playFabApi: PlayFabApi by inject {
    parametersOf(
      preferences,
      permissionsApi.readPhoneStatePermissionGrantedFlowable
    )
  }
  val localeApi: LocaleApi by inject()

  override fun currentSubscriptionSingle(): Single<Subscription> =
    localeApi.countrySingle()
      .flatMap(SubscriptionLookup(this))

  override fun subscriptionCatalogItem() =
    Single.just(Unit)
      .observeOn(Schedulers.io())
      .flatMap(CatalogItemsFetcher(this))
      .flatMap(ItemListSingleMapper)

  override fun subscriptionDetailsUrlStringSingle() =
    Single.just(subscriptionDetailsUrl)

  private val subscriptionDetailsUrl: String
    get() = "https://play.google.com/store/account/subscriptions/"
}
