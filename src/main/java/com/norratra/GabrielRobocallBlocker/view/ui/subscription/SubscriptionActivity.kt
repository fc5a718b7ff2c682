/*
 * Hosts SubscriptionFragment and turns the view model's purchase and result streams into actions
 * on this activity. The view model receives the launching intent as a Koin parameter. Purchase
 * requests are answered by passing this activity and the request back through
 * purchaseLaunchSubject. Completion, error, product detail and purchase update streams are each
 * mapped to intents, merged into one stream, and every intent is started with no transition
 * animation.
 */
package com.norratra.GabrielRobocallBlocker.view.ui.subscription

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit

import blocker.app.core.ui.screen.subscription.CompletionIntentMapper
import blocker.app.core.ui.screen.subscription.ErrorIntentMapper
import blocker.app.core.ui.screen.subscription.ProductDetailsIntentMapper
import blocker.app.core.ui.screen.subscription.PurchaseUpdateIntentMapper
import blocker.app.core.ui.screen.subscription.SubscriptionFragment
import blocker.app.core.ui.screen.subscription.SubscriptionViewModel

import com.norratra.GabrielRobocallBlocker.R

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SubscriptionActivity : AppCompatActivity() {

    /**
     * The delegate is lazy, so the intent is read on first use in onCreate, when the activity
     * already has it.
     */
    private val viewModel: SubscriptionViewModel by viewModel { parametersOf(intent) }

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logo)

        // Runs on every onCreate, so after recreation a fresh fragment replaces the restored one.
        supportFragmentManager.commit {
            replace(R.id.container, SubscriptionFragment())
        }

        // LATEST keeps only the newest purchase request if the main thread falls behind, so older
        // pending requests are dropped.
        disposables.add(
                viewModel
                        .initiatePurchaseSubject
                        .toFlowable(BackpressureStrategy.LATEST)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The receiver gets an untyped array with this activity first and the
                            // request second, and must cast both.
                            viewModel
                                    .purchaseLaunchSubject
                                    .onNext(arrayOf<Any>(this, it))
                        }
        )

        // completionEvents and errorEvents are mapped as they are, while the other two sources are
        // first turned into flowables keeping only the latest item.
        disposables.add(
                viewModel
                        .let { model ->
                            listOf(
                                    model
                                            .completionEvents
                                            .map(CompletionIntentMapper(model)),

                                    model
                                            .errorEvents
                                            .map(ErrorIntentMapper(model)),

                                    model
                                            .productDetailsWithPurchases
                                            .toFlowable(BackpressureStrategy.LATEST)
                                            .switchMap(ProductDetailsIntentMapper(model)),

                                    model
                                            .purchaseUpdates
                                            .toFlowable(BackpressureStrategy.LATEST)
                                            .map(PurchaseUpdateIntentMapper(model))
                            )
                        }
                        .let { flowables ->
                            Flowable.merge(flowables)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Each mapped intent starts an activity as soon as it arrives on the
                            // main thread, whichever of the four sources produced it.
                            startActivity(it)
                            // Passing 0 for both animations switches to the new screen with no
                            // transition.
                            overridePendingTransition(0, 0)
                        }
        )
    }

    override fun onDestroy() {
        // Disposes both the purchase-request subscription and the merged intent stream.
        disposables.clear()
        super.onDestroy()
    }

}
