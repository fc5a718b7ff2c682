/*
 * Drives the call log screen on top of DashboardActivity: it shows CallLogsFragment and turns each
 * view-model subject into a UI action, such as dialing, composing an SMS, alert dialogs, news
 * dialogs, a call info fragment, settings, toasts and back-stack pops. On Android 10 and later it
 * asks for the call screening role. A one-shot chain through PendingCallsLoader and
 * PendingCallsFallback hands its string result to RedirectHandler. New intents are pushed into
 * intentSubject and clear the back stack. Every subscription lives in disposables until onDestroy.
 */
package com.norratra.GabrielRobocallBlocker.ui.calllogs

import android.app.AlertDialog
import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.robocall.blocker.R
import app.robocall.blocker.ui.calllogs.AssociationPromptCancelListener
import app.robocall.blocker.ui.calllogs.AssociationPromptClickListener
import app.robocall.blocker.ui.calllogs.AssociationPromptMapper
import app.robocall.blocker.ui.calllogs.CallIntentMapper
import app.robocall.blocker.ui.calllogs.CallLogsFragment
import app.robocall.blocker.ui.calllogs.CallLogsViewModel
import app.robocall.blocker.ui.calllogs.CallSubjectMapper
import app.robocall.blocker.ui.calllogs.IntentMapper
import app.robocall.blocker.ui.calllogs.NewsDetailMapper
import app.robocall.blocker.ui.calllogs.NewsSmsMapper
import app.robocall.blocker.ui.calllogs.NewsVoiceMapper
import app.robocall.blocker.ui.calllogs.PendingCallsFallback
import app.robocall.blocker.ui.calllogs.PendingCallsLoader
import app.robocall.blocker.ui.calllogs.UnknownCallerCancelListener
import app.robocall.blocker.ui.calllogs.UnknownCallerClickListener
import app.robocall.blocker.ui.calllogs.UnknownCallerMapper
import app.robocall.blocker.ui.news.detail.dialog.NewsFeedDialogFragment
import app.robocall.blocker.ui.news.detail.dialog.NewsSmsDialogFragment
import app.robocall.blocker.ui.news.detail.dialog.NewsVoiceDialogFragment
import com.norratra.GabrielRobocallBlocker.ui.dashboard.DashboardActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CallLogsActivity : DashboardActivity() {
    /**
     * Created lazily on first use in onCreate. The mappers and listeners below receive this same
     * instance.
     */
    private val viewModel: CallLogsViewModel by lazy {
        r0.a.d0.a.n(this, CallLogsViewModel::class, null, null)
    }
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This method sets no layout itself, so R.id.container must exist once super.onCreate
        // returns.
        super.onCreate(savedInstanceState)

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CallLogsFragment())
            .commit()

        // The mapper's output becomes the data Uri of ACTION_CALL, which places the call at once
        // with no dialer confirmation and needs the CALL_PHONE permission.
        disposables.add(viewModel.callSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .J(CallSubjectMapper(viewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startActivity(Intent(Intent.ACTION_CALL, it)) })
        disposables.add(viewModel.smsReplySubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val intent = Intent(Intent.ACTION_SENDTO)
                // ACTION_SENDTO with the smsto scheme targets SMS apps. The number is appended as
                // is; for example, 5551234 gives smsto:5551234.
                intent.data = Uri.parse("smsto:" + it.phoneNumber)
                // sms_body is the extra that SMS apps read for prefilled message text.
                intent.putExtra("sms_body", it.body)
                // Skips the launch when no SMS app resolves, avoiding ActivityNotFoundException.
                intent.takeIf { sendIntent -> sendIntent.resolveActivity(packageManager) != null }
                    ?.let { sendIntent -> startActivity(sendIntent) }
            })
        disposables.add(viewModel.showAssociationPromptSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .J(AssociationPromptMapper(viewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The positive listener receives the whole mapped prompt. Because the dialog is
                // cancelable, a back press dismisses it without calling either button listener.
                AlertDialog.Builder(this)
                    .setMessage(it.message)
                    .setPositiveButton(it.positiveText, AssociationPromptClickListener(it))
                    .setNegativeButton(
                        it.negativeText,
                        AssociationPromptCancelListener.instance
                    )
                    .setCancelable(true)
                    .show()
            })
        disposables.add(viewModel.showUnknownCallerIdDialogSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .J(UnknownCallerMapper(viewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Unlike the association prompt, the negative button uses the system cancel label
                // rather than a text from the mapped model.
                AlertDialog.Builder(this)
                    .setMessage(it.message)
                    .setPositiveButton(it.positiveText, UnknownCallerClickListener(it))
                    .setNegativeButton(
                        android.R.string.cancel,
                        UnknownCallerCancelListener.instance
                    )
                    .setCancelable(true)
                    .show()
            })
        // Each emitted phone number stacks a CallInfoFragment over the list; see
        // PhoneRedirectHandler.
        disposables.add(viewModel.showCallInfoSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PhoneRedirectHandler(this)))
        disposables.add(viewModel.launchSettingsActivitySubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SettingsNavigator(this)))
        // The same subject feeds three subscriptions, one per dialog type, and each passes through
        // its own mapper before a dialog is shown.
        disposables.add(viewModel.showNewsDetailDialogSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .J(NewsDetailMapper.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { entity ->
                NewsFeedDialogFragment()
                    .apply {
                        arguments = Bundle().also {
                            // The dialog fragment must read its entity under this same data_key.
                            // The qualified class name below serves as the fragment tag.
                            it.putParcelable("data_key", entity)
                        }
                    }
                    .show(supportFragmentManager, NewsFeedDialogFragment::class.qualifiedName)
            })
        disposables.add(viewModel.showNewsDetailDialogSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .J(NewsSmsMapper.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { entity ->
                NewsSmsDialogFragment()
                    .apply {
                        arguments = Bundle().also {
                            it.putParcelable("data_key", entity)
                        }
                    }
                    .show(supportFragmentManager, NewsSmsDialogFragment::class.qualifiedName)
            })
        disposables.add(viewModel.showNewsDetailDialogSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .J(NewsVoiceMapper.instance)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { entity ->
                NewsVoiceDialogFragment()
                    .apply {
                        arguments = Bundle().also {
                            it.putParcelable("data_key", entity)
                        }
                    }
                    .show(supportFragmentManager, NewsVoiceDialogFragment::class.qualifiedName)
            })
        // popBackStack is asynchronous and removes the top entry, such as a CallInfoFragment added
        // with addToBackStack.
        disposables.add(viewModel.popBackStackSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { supportFragmentManager.popBackStack() })

        // RoleManager exists only from Android 10 (Q), so older versions skip the request. Because
        // this runs on every onCreate, the request is made again after each recreation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val roleManager = getSystemService(ROLE_SERVICE) as RoleManager
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
            startActivityForResult(intent, 7410)
        }

        // Single.just(Unit) starts a one-shot chain: PendingCallsLoader runs after a hop to
        // Schedulers.c, then PendingCallsFallback after a hop to Schedulers.b_3. Any error resumes
        // with Single.never(), so RedirectHandler is simply never called, and the error never
        // reaches this subscribe, which has no error handler.
        disposables.add(Single.just(Unit)
            .observeOn(Schedulers.c)
            .i(PendingCallsLoader(viewModel))
            .observeOn(Schedulers.b_3)
            .i(PendingCallsFallback(viewModel))
            .onErrorResumeNext(Single.never())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RedirectHandler(this)))

        disposables.add(viewModel.showMessageSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MessageToastConsumer(applicationContext)))
        // Merging a one-element list yields that single stream; intents pushed by onNewIntent pass
        // through IntentMapper and CallIntentMapper, and the result is started.
        disposables.add(Flowable.merge(
            listOf(
                viewModel.intentSubject
                    .toFlowable(BackpressureStrategy.LATEST)
                    .s(IntentMapper.instance)
                    .D(Unit)
                    .J(CallIntentMapper(viewModel))
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startActivity(it) })
    }

    override fun onDestroy() {
        // Disposing first keeps queued emissions from opening dialogs or activities on a destroyed
        // activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The intent is handed to the intentSubject stream subscribed in onCreate. Then a null
        // name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry, leaving only the call
        // log fragment.
        viewModel.intentSubject.onNext(intent)
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
