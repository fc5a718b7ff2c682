/*
 * Collects factory functions that turn view-model emitters and callback sources into RxJava
 * Singles and Flowables. Each function only wraps a source class with create, so the work runs
 * again on every subscription and nothing happens until then. Method-channel calls and view clicks
 * become event streams, while the error and deep-link helpers yield one value each.
 */
package app.intent

import android.content.Intent
import android.net.Uri
import android.view.View
import app.association.sync.AssociationViewModel
import app.calloverlay.clicks.ClickListenerSource
import app.invitation.InvitationItemUiModel
import app.invite.flow.InviteViewModel
import app.invite.flow.emitter.DeepLinkMessageIntentEmitter
import app.invite.flow.emitter.ErrorItemUiModelEmitter
import app.methodcall.MethodCallSubscriber
import app.mapping.SearchViewModel
import search.ui.singles.SearchErrorMessageSingle
import app.zallefen.model.ZalleFenUiModel
import app.zalleFen.ZalleFenViewModel
import app.referrals.items.ErrorItemUiModelSingle
import app.referrals.model.ReferralsUiModel
import app.referrals.viewmodel.ReferralsViewModel
import app.ui.zallefen.state.ErrorUiModelEmitter
import favorites.add.single.DeepLinkIntentSingle
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

object IntentSingles {
/**
 * The phone and URI are handed to DeepLinkIntentSingle, which produces the Intent once subscribed.
 */
fun buildDialIntent(viewModel: AssociationViewModel, phone: String, uri: Uri): Single<Intent> = Single.create(DeepLinkIntentSingle(viewModel, uri, phone))

fun buildArgsIntent(viewModel: InviteViewModel, args: Array<Any>): Single<Intent> = Single.create(DeepLinkMessageIntentEmitter(args, viewModel))

fun mapToErrorResult(viewModel: InviteViewModel, throwable: Throwable): Single<InvitationItemUiModel> = Single.create(ErrorItemUiModelEmitter(throwable, viewModel))

fun methodCallEvents(channel: MethodChannel): Flowable<Pair<MethodCall, MethodChannel.Result>> = with(channel) {
	// MISSING applies no buffering or dropping, so a downstream that cannot keep up must add its
	// own backpressure operator.
	Flowable.create(MethodCallSubscriber(this), BackpressureStrategy.MISSING)
}
}

fun mapToPurchaseError(viewModel: ReferralsViewModel, throwable: Throwable): Single<ReferralsUiModel> = Single.create(ErrorItemUiModelSingle(viewModel))

fun SearchViewModel.buildErrorMessage(e: Throwable): Single<String> = Single.create(SearchErrorMessageSingle(e, this))

fun ZalleFenViewModel.mapToTransactionError(throwable: Throwable): Single<out ZalleFenUiModel> = Single.create(ErrorUiModelEmitter(throwable, this))

/**
 * LATEST keeps only the most recent click while the downstream is busy, so bursts of taps collapse
 * into one pending event.
 */
fun View.clickEvents(): Flowable<Unit> = Flowable.create(ClickListenerSource(this), BackpressureStrategy.LATEST)

/**
 * Delegates to IntentSingles so the member and extension forms share one implementation.
 */
fun MethodChannel.methodCallEvents(): Flowable<Pair<MethodCall, MethodChannel.Result>> = IntentSingles.methodCallEvents(this)
