/*
 * Wraps the Google Play BillingClient callbacks in RxJava types. One PurchasesUpdatedListener is
 * created inside a shared, replaying stream. The connection stream takes that listener, builds and
 * connects one BillingClient with it, and caches the connected client. Each public query,
 * acknowledge and launch call takes the first replayed client, so they all reuse that connection.
 * Purchase results reach callers through the same listener stream via purchaseSingle, so updates
 * flow only once a connection has been requested. The connection subscription is held in a
 * CompositeDisposable and released by dispose.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.norratra.GabrielRobocallBlocker.service.repository.billing.exception.BillingApiFailedToLaunchPurchaseFlowException
import com.norratra.GabrielRobocallBlocker.service.repository.billing.exception.BillingApiInvalidProductDetailsException
import com.norratra.GabrielRobocallBlocker.service.repository.billing.exception.BillingApiInvalidPurchasesUpdateException
import com.norratra.GabrielRobocallBlocker.service.repository.billing.exception.BillingApiUnableToAcknowledgePurchaseException
import com.norratra.GabrielRobocallBlocker.service.repository.billing.exception.BillingApiUnableToQueryPurchasesException
import com.norratra.GabrielRobocallBlocker.service.repository.billing.exception.BillingApiUnableToSetupClientException
import com.norratra.GabrielRobocallBlocker.service.repository.billing.extension.buildQueryProductDetailsParamsSingle
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class BillingApi(val context: Context) {
    companion object {
        /**
         * Passes any response code through unchanged; the OK check happens in acknowledgePurchase.
         */
        private fun emitAcknowledgeResult(
            emitter: SingleEmitter<Int>,
            billingResult: BillingResult,
        ) {
            emitter.onSuccess(billingResult.responseCode)
        }

        private fun emitPurchaseList(
            emitter: SingleEmitter<List<Purchase>>,
            billingResult: BillingResult,
            purchaseList: List<Purchase>,
        ) {
            // Only an OK response code delivers the list to the emitter.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                throw RuntimeException()
            }
            emitter.onSuccess(purchaseList)
        }

        private fun emitFirstProductDetails(
            emitter: SingleEmitter<ProductDetails>,
            billingResult: BillingResult,
            productDetailsList: List<ProductDetails>,
        ) {
            // The response code is not consulted here. An empty list makes first() throw
            // NoSuchElementException, which becomes BillingApiInvalidProductDetailsException, and
            // tryOnError drops the error if the subscriber has already gone.
            try {
                emitter.onSuccess(productDetailsList.first())
            } catch (error: Exception) {
                emitter.tryOnError(BillingApiInvalidProductDetailsException)
            }
        }
    }

    /**
     * Holds the subscription that autoConnect makes on the connection stream, so dispose can end
     * the shared BillingClient connection.
     */
    private val disposable = CompositeDisposable()

    // The first emission carries only the listener; later ones also carry the updated purchases.
    private val purchasesUpdatedFlowable =
        Flowable.create(
            { emitter: FlowableEmitter<Array<Any?>> ->
                lateinit var purchasesUpdatedListener: PurchasesUpdatedListener
                // The listener puts itself into each emission, which is why it is a lateinit
                // self-reference. Downstream reads the listener from index 0 and the purchases
                // from index 1. A non-OK code, or an OK code with a null or empty list, errors the
                // whole shared stream, so both purchaseSingle and the connection chain receive the
                // error.
                purchasesUpdatedListener =
                    PurchasesUpdatedListener { billingResult, purchases ->
                        when {
                            billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                                !purchases.isNullOrEmpty() ->
                                emitter.onNext(
                                    arrayOf(
                                        purchasesUpdatedListener,
                                        purchases,
                                    ),
                                )

                            else ->
                                emitter.onError(
                                    BillingApiInvalidPurchasesUpdateException,
                                )
                        }
                    }
                // Emitted at once so a client can be built before any purchase update exists.
                // replay(1) with refCount shares this one listener among all subscribers and hands
                // late subscribers the newest array. Once the last subscriber leaves, a new
                // subscription creates a new listener.
                emitter.onNext(
                    arrayOf(
                        purchasesUpdatedListener,
                    ),
                )
            },
            BackpressureStrategy.LATEST,
        ).replay(1)
            .refCount()

    /**
     * Turns the listener stream into a stream of connected clients. distinctUntilChanged drops
     * later arrays that carry the same listener, so purchase updates do not rebuild the client.
     * Only a new listener makes switchMap cancel the old setup, which ends that client's
     * connection, and start another. autoConnect(1, ...) connects on the first subscriber and
     * stays connected after callers leave, while replay(1) hands each later caller the latest
     * client.
     */
    private val billingClientConnectionFlowable =
        purchasesUpdatedFlowable.flatMapSingle { objects: Array<Any?> ->
            when (val purchasesUpdatedListener = objects.getOrNull(0) as? PurchasesUpdatedListener) {
                // Every array built above holds the listener at index 0; Single.never keeps any
                // other shape from emitting.
                null -> Single.never<PurchasesUpdatedListener>()
                else -> Single.just(purchasesUpdatedListener)
            }
        }.distinctUntilChanged()
            .switchMap { purchasesUpdatedListener: PurchasesUpdatedListener ->
                setupClientFlowable(
                    purchasesUpdatedListener,
                )
            }.replay(1)
            .autoConnect(
                1,
                { disposable: Disposable ->
                    this.disposable.add(disposable)
                },
            )

    /**
     * Each subscription builds a fresh client; LATEST keeps only the newest client if the consumer
     * lags.
     */
    private fun setupClientFlowable(purchasesUpdatedListener: PurchasesUpdatedListener): Flowable<BillingClient> =
        Flowable.create(
            { emitter -> setupClient(emitter, purchasesUpdatedListener) },
            BackpressureStrategy.LATEST,
        )

    private fun setupClient(
        emitter: FlowableEmitter<BillingClient>,
        purchasesUpdatedListener: PurchasesUpdatedListener,
    ) {
        try {
            val billingClient =
                BillingClient.newBuilder(context)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build()
            // Cancelling through switchMap or dispose ends the connection, and any exception from
            // endConnection is swallowed so that cancellation itself cannot fail.
            emitter.setCancellable {
                try {
                    billingClient.endConnection()
                } catch (t: Exception) {
                }
            }
            billingClient.startConnection(
                object : BillingClientStateListener {
                    // A disconnect after setup errors the stream instead of reconnecting, so the
                    // cached connection stream ends with BillingApiUnableToSetupClientException.
                    override fun onBillingServiceDisconnected() {
                        emitter.onError(BillingApiUnableToSetupClientException)
                    }

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        when (billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK ->
                                emitter.onNext(
                                    billingClient,
                                )

                            else -> emitter.onError(BillingApiUnableToSetupClientException)
                        }
                    }
                },
            )
        } catch (error: Exception) {
            emitter.onError(BillingApiUnableToSetupClientException)
        }
    }

    /**
     * firstOrError takes one client, cached or newly connected, so the acknowledge runs once, and
     * a connection error becomes this Completable's error. For example, an OK code completes,
     * while ITEM_NOT_OWNED yields BillingApiUnableToAcknowledgePurchaseException.
     */
    fun acknowledgePurchase(purchase: Purchase): Completable =
        billingClientConnectionFlowable.flatMapSingle { billingClient ->
            acknowledgePurchaseSingle(
                purchase,
                billingClient,
            )
        }.firstOrError().flatMapCompletable { responseCode: Int ->
            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> Completable.complete()
                else -> Completable.error(BillingApiUnableToAcknowledgePurchaseException)
            }
        }

    private fun acknowledgePurchaseSingle(
        purchase: Purchase,
        billingClient: BillingClient,
    ): Single<Int> =
        Single.create { emitter ->
            try {
                // Precondition: only a PURCHASED purchase that is not yet acknowledged is sent. A
                // PENDING or already acknowledged purchase throws here and is reported as
                // BillingApiUnableToAcknowledgePurchaseException without calling the client.
                when {
                    Purchase.PurchaseState.PURCHASED != purchase.purchaseState ||
                        purchase.isAcknowledged -> throw RuntimeException()
                }
                billingClient.acknowledgePurchase(
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                        purchase.purchaseToken,
                    ).build(),
                    AcknowledgePurchaseResponseListener { billingResult ->
                        emitAcknowledgeResult(
                            emitter,
                            billingResult,
                        )
                    },
                )
            } catch (error: Exception) {
                emitter.onError(BillingApiUnableToAcknowledgePurchaseException)
            }
        }

    /**
     * Disposing the autoConnect subscription cancels the connection chain, which ends the
     * BillingClient connection through the cancellable set in setupClient.
     */
    fun dispose() {
        this.disposable.dispose()
    }

    /**
     * Completes when the purchase screen launches, not when the purchase finishes; the purchase
     * itself arrives through purchaseSingle.
     */
    fun launchBillingFlow(
        activity: Activity,
        productDetails: ProductDetails,
    ): Completable =
        billingClientConnectionFlowable.flatMapSingle { billingClient ->
            launchBillingFlowSingle(
                activity,
                productDetails,
                billingClient,
            )
        }.firstOrError().flatMapCompletable { responseCode: Int ->
            when (responseCode) {
                BillingClient.BillingResponseCode.OK -> Completable.complete()
                else -> Completable.error(BillingApiFailedToLaunchPurchaseFlowException)
            }
        }

    private fun launchBillingFlowSingle(
        activity: Activity,
        productDetails: ProductDetails,
        billingClient: BillingClient,
    ): Single<Int> =
        Single.create { emitter ->
            try {
                // Uses the first subscription offer's token. A product with no subscription
                // offers, so a null or empty subscriptionOfferDetails, fails as
                // BillingApiFailedToLaunchPurchaseFlowException. launchBillingFlow returns its
                // result synchronously, so its code is emitted directly.
                when (
                    val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
                ) {
                    null -> throw RuntimeException()
                    else ->
                        emitter.onSuccess(
                            billingClient.launchBillingFlow(
                                activity,
                                BillingFlowParams.newBuilder().setProductDetailsParamsList(
                                    listOf(
                                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(
                                            productDetails,
                                        ).setOfferToken(
                                            offerToken,
                                        ).build(),
                                    ),
                                ).build(),
                            ).responseCode,
                        )
                }
            } catch (error: Exception) {
                emitter.onError(BillingApiFailedToLaunchPurchaseFlowException)
            }
        }

    /**
     * Waits on the shared listener stream for the first array that carries a non-empty list whose
     * first element is a Purchase, and returns that element; the listener-only array maps to
     * Single.never and is skipped. Because the stream replays its newest array, a caller that
     * subscribes after an earlier update receives that earlier purchase at once. A cancelled or
     * failed update arrives as BillingApiInvalidPurchasesUpdateException.
     */
    fun purchaseSingle(): Single<Purchase> =
        purchasesUpdatedFlowable.flatMapSingle { objects: Array<Any?> ->
            when (val purchaseList = objects.getOrNull(1) as? List<*>) {
                null -> Single.never<Purchase>()
                else -> when {
                    purchaseList.isEmpty() -> Single.never<Purchase>()
                    else ->
                        when (val firstPurchase = purchaseList.getOrNull(0) as? Purchase) {
                            null -> Single.never<Purchase>()
                            else -> Single.just(firstPurchase)
                        }
                }
            }
        }.firstOrError()

    /**
     * buildQueryProductDetailsParamsSingle turns the id into query params, and then the query runs
     * on the shared client; only the first returned ProductDetails is kept.
     */
    fun queryProductDetailsSingle(id: String): Single<ProductDetails> =
        billingClientConnectionFlowable.flatMapSingle { billingClient ->
            queryProductDetails(
                id,
                billingClient,
            )
        }.firstOrError()

    private fun queryProductDetails(
        id: String,
        billingClient: BillingClient,
    ): Single<ProductDetails> =
        buildQueryProductDetailsParamsSingle(id).flatMap { queryProductDetailsParams ->
            Single.create<ProductDetails> { emitter ->
                try {
                    billingClient.queryProductDetailsAsync(
                        queryProductDetailsParams,
                        ProductDetailsResponseListener { billingResult, productDetailsList ->
                            emitFirstProductDetails(
                                emitter,
                                billingResult,
                                productDetailsList,
                            )
                        },
                    )
                } catch (error: Exception) {
                    emitter.onError(BillingApiInvalidProductDetailsException)
                }
            }
        }

    /**
     * productType goes unchanged into QueryPurchasesParams, for example
     * BillingClient.ProductType.SUBS.
     */
    fun queryPurchasesSingle(productType: String): Single<List<Purchase>> =
        billingClientConnectionFlowable.flatMapSingle { billingClient ->
            queryPurchases(
                productType,
                billingClient,
            )
        }.firstOrError()

    private fun queryPurchases(
        productType: String,
        billingClient: BillingClient,
    ): Single<List<Purchase>> =
        Single.create { emitter ->
            try {
                billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(productType).build(),
                    PurchasesResponseListener { billingResult, purchaseList ->
                        emitPurchaseList(
                            emitter,
                            billingResult,
                            purchaseList,
                        )
                    },
                )
            } catch (error: Exception) {
                // Only exceptions thrown while starting the query land here; callback results are
                // handled by emitPurchaseList.
                emitter.onError(BillingApiUnableToQueryPurchasesException)
            }
        }
}
