package com.norratra.GabrielRobocallBlocker.service.repository.billing.extension

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.norratra.GabrielRobocallBlocker.service.repository.billing.BillingApi
import com.norratra.GabrielRobocallBlocker.service.repository.billing.exception.BillingApiInvalidSkuDetailsParamsException
import io.reactivex.Single

/**
 * Asks for the one subscription product id. The params are built on each subscription, and a
 * construction failure (an empty id, say) arrives as BillingApiInvalidSkuDetailsParamsException.
 */
fun BillingApi.buildQueryProductDetailsParamsSingle(id: String): Single<QueryProductDetailsParams> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        listOf(
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(id)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        )
                    )
                    .build()
            )
        } catch (exception: Exception) {
            emitter.onError(BillingApiInvalidSkuDetailsParamsException)
        }
    }
