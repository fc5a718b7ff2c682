/*
 * Shows one screen fragment after another in a single container, and every screen change is driven
 * by a stream from ZalleFenViewModel rather than by the fragments themselves. onCreate subscribes
 * to each stream once and collects every subscription in one CompositeDisposable, which onDestroy
 * works on before the activity is torn down. Most streams hand a new fragment to a transaction on
 * R.id.container and record the step on the back stack, some passing data in a Bundle. Other
 * streams open news dialogs or an error AlertDialog, or start outgoing Intents. Back presses and
 * newly delivered intents go back into the view models, so the navigation decisions are made
 * there.
 */
package com.norratra.GabrielRobocallBlocker.ui.zallefen

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AlertDialog

import app.ui.screens.main.levels.ErrorDialogButtons
import app.ui.screens.main.levels.IntentCheck
import app.ui.screens.main.levels.IntentMapper
import app.ui.screens.main.levels.ZalleFenListFragment
import app.ui.screens.main.levels.ZalleFenViewModel
import app.ui.screens.main.levels.NewsItemMapper
import app.ui.screens.main.levels.SmsNewsMapper
import app.ui.screens.main.levels.VoiceNewsMapper
import app.ui.screens.main.levels.associations.AssociationsFragment
import app.ui.screens.main.levels.blocklist.BlockListFragment
import app.ui.screens.main.levels.confirmation.ConfirmationFragment
import app.ui.screens.main.levels.contacts.ContactsFragment
import app.ui.screens.main.levels.displayname.DisplayNameFragment
import app.ui.screens.main.levels.gyft.detail.LevelDetailFragment
import app.ui.screens.main.levels.gyft.list.LevelListFragment
import app.ui.screens.main.levels.gyft.merchant.GyftMerchantFragment
import app.ui.screens.main.levels.gyft.purchase.GyftPurchaseFragment
import app.ui.screens.main.levels.gyft.recipient.GyftRecipientFragment
import app.ui.screens.main.levels.gyft.summary.LevelSummaryFragment
import app.ui.screens.main.levels.history.HistoryFragment
import app.ui.screens.main.levels.locations.LocationsFragment
import app.ui.screens.main.levels.news.VoiceNewsFragment
import app.ui.screens.main.levels.news.dialog.NewsFeedDialogFragment
import app.ui.screens.main.levels.news.dialog.NewsSmsDialogFragment
import app.ui.screens.main.levels.news.dialog.NewsVoiceDialogFragment
import app.ui.screens.main.levels.permission.PermissionFragment
import app.ui.screens.main.levels.profile.ProfileFragment
import app.ui.screens.main.levels.profile.edit.ProfileEditFragment
import app.ui.screens.main.levels.report.ReportFragment
import app.ui.screens.main.levels.settings.SettingsFragment

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.GyftMerchant
import com.norratra.GabrielRobocallBlocker.service.model.GyftPurchase
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsFeed
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsSms
import com.norratra.GabrielRobocallBlocker.service.model.TitleNewsVoice
import com.norratra.GabrielRobocallBlocker.ui.dashboard.DashboardActivity

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax

/**
 * The activity holds only the lazily built view model and the subscription container. Fragment and
 * back-stack state lives in supportFragmentManager, which restores itself when the activity is
 * recreated.
 */
class ZalleFenActivity : DashboardActivity() {

    /**
     * The lazy delegate holds off the call until first access, which is the first subscription in
     * onCreate, after super.onCreate. The lambda captures the activity, so intent is read from the
     * activity whenever that lambda runs.
     */
    private val viewModel: ZalleFenViewModel by lazy {
        r0.a.d0.a.n(this, ZalleFenViewModel::class, null) { r0.a.d0.a.u(intent) }
    }
    /**
     * Receives the Disposable of every subscription made in onCreate, so onDestroy can deal with
     * them in one call.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The topmost fragment decides what back does. Several screens send back into their own view
     * model, and the default handling is skipped for them.
     */
    override fun onBackPressed() {
        // With no fragments, lastOrNull gives null and the else branch runs. For example, with
        // LevelSummaryFragment on top, Unit is emitted into backClick and super.onBackPressed is
        // never called.
        when (val topFragment = supportFragmentManager.fragments.lastOrNull()) {
            is LevelSummaryFragment -> topFragment.summaryViewModel.backClick.onNext(Unit)
            is GyftRecipientFragment -> topFragment.recipientViewModel.back()
            is LevelDetailFragment -> topFragment.detailViewModel.back()
            // Back is ignored while the confirmation is shown
            is ConfirmationFragment -> return
            is ReportFragment -> topFragment.reportViewModel().goBack()
            else -> super.onBackPressed()
        }
    }

    /**
     * Every chain gets AndroidSchedulers.mainThread() before subscribe, because fragment
     * transactions and dialogs must be touched on the main thread. Errors go to
     * Functions.ON_ERROR_MISSING, which RxJava passes on to its global RxJavaPlugins handler, and
     * completion runs EMPTY_ACTION, which does nothing. RequestMax.INSTANCE requests
     * Long.MAX_VALUE items, so the subscriber never limits demand.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager brings back its own fragments, so setting up
        // ZalleFenListFragment again would stack a second copy on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().i(R.id.container, ZalleFenListFragment()).e()
        }

        // The emitted value is ignored, and any item at all triggers the call on
        // supportFragmentManager.
        disposables.c(viewModel.finish
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ -> supportFragmentManager.X() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // The arguments here, null and 1, are the same ones onNewIntent uses.
        disposables.c(viewModel.dismissPurchaseFragment
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ -> supportFragmentManager.Y(null, 1) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // This name is the back-stack name that the showPurchase subscription records, which is
        // what links the two calls. The flag here is 0, while dismissPurchaseFragment passes 1.
        disposables.c(viewModel.dismissRecipientFragment
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ -> supportFragmentManager.Y(GyftPurchaseFragment::class.qualifiedName, 0) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // This entry is named with the qualified class name, unlike most entries below, which are
        // unnamed. Back on this screen goes to detailViewModel through onBackPressed.
        disposables.c(viewModel.showLevelDetail
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, LevelDetailFragment())
                    .addToBackStack(LevelDetailFragment::class.qualifiedName)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // The merchant travels to the fragment as a Parcelable argument, so GyftMerchant must be
        // Parcelable.
        disposables.c(viewModel.showMerchant
            .v(AndroidSchedulers.mainThread())
            .subscribe({ merchant: GyftMerchant ->
                val bundle = Bundle()
                // GyftMerchantFragment has to read the same key, gyft_merchant.
                bundle.putParcelable("gyft_merchant", merchant)
                val fragment = GyftMerchantFragment()
                fragment.arguments = bundle
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, fragment)
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // Recording this step under GyftPurchaseFragment's qualified name lets
        // dismissRecipientFragment refer to this exact entry later.
        disposables.c(viewModel.showPurchase
            .v(AndroidSchedulers.mainThread())
            .subscribe({ purchase: GyftPurchase ->
                val bundle = Bundle()
                // gyft_purchase is also the key that the recipient screen below uses for its
                // purchase.
                bundle.putParcelable("gyft_purchase", purchase)
                val fragment = GyftPurchaseFragment()
                fragment.arguments = bundle
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, fragment)
                    .addToBackStack(GyftPurchaseFragment::class.qualifiedName)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // The stream emits a pair: first is stored as gyft_recipient and second as gyft_purchase.
        disposables.c(viewModel.showRecipient
            .v(AndroidSchedulers.mainThread())
            .subscribe({ purchaseInfo ->
                val bundle = Bundle()
                // Each cast throws ClassCastException if that element is not Parcelable, and the
                // exception is thrown inside this subscriber.
                bundle.putParcelable("gyft_recipient", purchaseInfo.first as Parcelable)
                bundle.putParcelable("gyft_purchase", purchaseInfo.second as Parcelable)
                val fragment = GyftRecipientFragment()
                fragment.arguments = bundle
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, fragment)
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // The screens from here on take no arguments. Each emission makes a fresh fragment
        // instance, so two emissions push two entries onto the back stack.
        disposables.c(viewModel.showLevelList
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, LevelListFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showLevelSummary
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, LevelSummaryFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // While this screen is on top, onBackPressed returns early, so back does nothing until the
        // view model moves on.
        disposables.c(viewModel.showConfirmationMessage
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, ConfirmationFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // The name is passed as a plain String under the display_name key.
        disposables.c(viewModel.showDisplayNameFragment
            .v(AndroidSchedulers.mainThread())
            .subscribe({ displayName: String ->
                val bundle = Bundle()
                // A null value cannot reach this point, because RxJava 2 streams reject null items
                // before the subscriber sees them.
                bundle.putString("display_name", displayName)
                val fragment = DisplayNameFragment()
                fragment.arguments = bundle
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, fragment)
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showPermissionsFragment
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, PermissionFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showSettings
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, SettingsFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showContacts
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, ContactsFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showEmailHistoryFragment
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, HistoryFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showBlockList
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, BlockListFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // Back on this screen calls reportViewModel().goBack() instead of the default back
        // handling.
        disposables.c(viewModel.showReportFragment
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, ReportFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showProfileFragment
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, ProfileFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showProfileEditFragment
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, ProfileEditFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // This source, like showLocationFragment and the intent sources, is converted with
        // BackpressureStrategy.LATEST. If the main thread falls behind, only the newest pending
        // item is kept, so a burst of emissions opens at most the latest one once the thread
        // catches up.
        disposables.c(viewModel.showProtections
            .toFlowable(BackpressureStrategy.LATEST)
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, AssociationsFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showLocationFragment
            .toFlowable(BackpressureStrategy.LATEST)
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, LocationsFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        disposables.c(viewModel.showVoiceNewsFragment
            .v(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                supportFragmentManager.beginTransaction()
                    .b(R.id.container, VoiceNewsFragment())
                    .addToBackStack(null)
                    .e()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // showNewsItem is subscribed three times, once for each mapper, and each subscription
        // expects its own item type: TitleNewsFeed, TitleNewsSms or TitleNewsVoice.
        disposables.c(viewModel.showNewsItem
            .toFlowable(BackpressureStrategy.LATEST)
            .J(NewsItemMapper)
            .v(AndroidSchedulers.mainThread())
            .subscribe({ feedData: TitleNewsFeed ->
                val dialog = NewsFeedDialogFragment()
                val bundle = Bundle()
                // All three news dialogs read their item under the same data_key.
                bundle.putParcelable("data_key", feedData)
                dialog.arguments = bundle
                // The dialog's tag is its qualified class name, so an open news dialog can be
                // found by that tag in supportFragmentManager.
                dialog.B0(supportFragmentManager, NewsFeedDialogFragment::class.qualifiedName)
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // A second, separate subscription to the same source, which builds the SMS dialog.
        disposables.c(viewModel.showNewsItem
            .toFlowable(BackpressureStrategy.LATEST)
            .J(SmsNewsMapper)
            .v(AndroidSchedulers.mainThread())
            .subscribe({ smsData: TitleNewsSms ->
                val dialog = NewsSmsDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("data_key", smsData)
                dialog.arguments = bundle
                dialog.B0(supportFragmentManager, NewsSmsDialogFragment::class.qualifiedName)
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // A third subscription to the same source, which builds the voice dialog.
        disposables.c(viewModel.showNewsItem
            .toFlowable(BackpressureStrategy.LATEST)
            .J(VoiceNewsMapper)
            .v(AndroidSchedulers.mainThread())
            .subscribe({ voiceData: TitleNewsVoice ->
                val dialog = NewsVoiceDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("data_key", voiceData)
                dialog.arguments = bundle
                dialog.B0(supportFragmentManager, NewsVoiceDialogFragment::class.qualifiedName)
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // Each message opens a new AlertDialog, so two errors in a row give two stacked dialogs.
        disposables.c(viewModel.error
            .v(AndroidSchedulers.mainThread())
            .subscribe({ message: String ->
                AlertDialog.Builder(this@ZalleFenActivity)
                    .setTitle(R.string.error_title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, ErrorDialogButtons)
                    .setCancelable(true)
                    .create()
                    .show()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
        // Both sources emit Intents, and merging them means one subscriber starts every outgoing
        // activity. The first source is viewModel.intent, which onNewIntent also feeds. It passes
        // through IntentCheck and IntentMapper(viewModel) before it reaches startActivity.
        disposables.c(Flowable.merge(listOf(
            viewModel.intent
                .toFlowable(BackpressureStrategy.LATEST)
                .s(IntentCheck)
                .D(Unit)
                .J(IntentMapper(viewModel)),

            viewModel.estimumIntent.toFlowable(BackpressureStrategy.LATEST)
        )).v(AndroidSchedulers.mainThread())
            .subscribe({ intent: Intent -> startActivity(intent) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMax.INSTANCE))
    }

    /**
     * Handles the subscriptions before super.onDestroy, so none of their lambdas act on this
     * activity or its fragment manager during or after teardown.
     */
    override fun onDestroy() {
        disposables.d()
        super.onDestroy()
    }

    /**
     * This runs while the activity already exists, so onCreate's subscriptions are in place when
     * the new intent is pushed.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The pushed intent enters the merged stream in onCreate, which can end in startActivity.
        viewModel.intent.onNext(intent)
        // Drop every screen on the back stack
        supportFragmentManager.Y(null, 1)
    }
}
