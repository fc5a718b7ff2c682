/*
 * Connects SettingsViewModel streams to the settings screen. In onCreate each stream is observed
 * on the Android main thread and sent to a SettingsActionConsumer kind, an AlertDialog, a toast or
 * startActivity. The five option streams feed three pipelines at once: two combineLatest ones and
 * one merge. Every subscription is handed to the activity's CompositeDisposable, which onDestroy
 * releases. onNewIntent pushes into newIntentSubject, so a re-delivered intent comes back through
 * the intent pipeline.
 */
package com.norratra.GabrielRobocallBlocker.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import app.robocall.blocker.R
import app.robocall.blocker.ui.settings.AllContactsCancelListener
import app.robocall.blocker.ui.settings.AllContactsConfirmListener
import app.robocall.blocker.ui.settings.FeedbackIntentMapper
import app.robocall.blocker.ui.settings.MainScreenCombiner
import app.robocall.blocker.ui.settings.MainScreenMapper
import app.robocall.blocker.ui.settings.NewIntentMapper
import app.robocall.blocker.ui.settings.RegistrationRequiredMapper
import app.robocall.blocker.ui.settings.ReportCancelListener
import app.robocall.blocker.ui.settings.ReportSubmitListener
import app.robocall.blocker.ui.settings.SettingsMessageMapper
import app.robocall.blocker.ui.settings.SettingsViewModel
import app.robocall.blocker.ui.settings.ShareIntentMapper
import app.robocall.blocker.ui.settings.SummaryScreenCombiner
import app.robocall.blocker.ui.settings.SummaryScreenMapper
import app.robocall.blocker.ui.settings.WaitingScreenMapper
import app.robocall.blocker.ui.settings.WeeklyNavigationIntentMapper
import app.robocall.blocker.ui.settings.WeeklyNavigationMessageMapper

import com.norratra.GabrielRobocallBlocker.ui.dashboard.DashboardActivity

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import org.koin.core.parameter.parametersOf

import unnamed.IntentMappers
import unnamed.RegistrationDialogListener

class SettingsActivity : DashboardActivity() {
    /**
     * Koin resolves the view model on first access, using the activity's intent at that moment as
     * the parameter. The first access happens in onCreate, after super.onCreate.
     */
    private val viewModel: SettingsViewModel by lazy(SettingsViewModelFactory(this, null) { parametersOf(intent) })
    /**
     * Collects the subscriptions made in onCreate so that onDestroy can release them together.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // combineLatest emits nothing until all five options have emitted at least once. After
        // that, any change produces a main-screen value, which kind 3 turns into
        // SettingsMainFragment.
        disposables.c(
            Flowable.combineLatest(
                listOf(viewModel.allCallsOption, viewModel.contactsOption, viewModel.areaCodesOption, viewModel.unknownCallersOption, viewModel.noBlockingOption),
                MainScreenCombiner.INSTANCE
            ).j().J(MainScreenMapper.INSTANCE)
                .v(AndroidSchedulers.mainThread())
                .subscribe(SettingsActionConsumer(3, this))
        )
        // merge reacts to each single option emission, so kind 4 shows SettingsWaitingFragment
        // even before all five options have emitted.
        disposables.c(
            Flowable.merge(listOf(viewModel.allCallsOption, viewModel.contactsOption, viewModel.areaCodesOption, viewModel.unknownCallersOption, viewModel.noBlockingOption))
                .J(WaitingScreenMapper.INSTANCE)
                .v(AndroidSchedulers.mainThread())
                .subscribe(SettingsActionConsumer(4, this))
        )
        // This is the same five-source combineLatest as the main screen, but it goes through the
        // summary combiner and mapper, and kind 5 shows SettingsSummaryFragment.
        disposables.c(
            Flowable.combineLatest(
                listOf(viewModel.allCallsOption, viewModel.contactsOption, viewModel.areaCodesOption, viewModel.unknownCallersOption, viewModel.noBlockingOption),
                SummaryScreenCombiner.INSTANCE
            ).j().J(SummaryScreenMapper.INSTANCE)
                .v(AndroidSchedulers.mainThread())
                .subscribe(SettingsActionConsumer(5, this))
        )
        // The six sources become message strings through SettingsMessageMapper and are shown as
        // toasts. contactSupportEvents, privacyPolicyEvents and processNavigationToWeekly also
        // feed the intent pipeline at the end of onCreate, so one event on them can reach both
        // pipelines.
        disposables.c(
            Flowable.merge(
                listOf(
                    viewModel.allCallsResult,
                    viewModel.contactsResult,
                    viewModel.processNavigationToWeekly.J(WeeklyNavigationMessageMapper.INSTANCE),
                    viewModel.contactSupportEvents,
                    viewModel.infoMessages,
                    viewModel.privacyPolicyEvents
                )
            ).J(SettingsMessageMapper(viewModel))
                .v(AndroidSchedulers.mainThread())
                .subscribe(SettingsToastConsumer)
        )
        // With BackpressureStrategy.LATEST, only the newest event is kept if several arrive before
        // the main thread consumes them. Each delivered event builds the all-contacts confirmation
        // dialog.
        disposables.c(
            viewModel.initiateAllCallsBlockingSubject.toFlowable(BackpressureStrategy.LATEST)
                .v(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Unit> {
                    override fun accept(unit: Unit) {
                        val builder = AlertDialog.Builder(this@SettingsActivity)
                        builder.b(R.string.settings_alert_all_contacts_message)
                        builder.d(R.string.settings_alert_all_contacts_understand, AllContactsConfirmListener(this))
                        builder.c(android.R.string.cancel, AllContactsCancelListener.INSTANCE)
                        builder.g()
                    }
                })
        )
        // Area codes and details use kinds 6 and 7.
        disposables.c(viewModel.openAreaCodesEvents.v(AndroidSchedulers.mainThread()).subscribe(SettingsActionConsumer(6, this)))
        disposables.c(viewModel.openDetailsEvents.v(AndroidSchedulers.mainThread()).subscribe(SettingsActionConsumer(7, this)))
        // processNavigationToWeekly is subscribed three times in onCreate: here for the
        // registration dialog, and also in the message and intent pipelines.
        // RegistrationDialogListener gets kind 0 for the yes button and 1 for the no button.
        disposables.c(
            viewModel.processNavigationToWeekly.J(RegistrationRequiredMapper.INSTANCE)
                .v(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Unit> {
                    override fun accept(unit: Unit) {
                        val builder = AlertDialog.Builder(this@SettingsActivity)
                        builder.b(R.string.settings_alert_complaints_and_payouts_registration_required)
                        builder.d(R.string.settings_alert_complaints_and_payouts_yes, RegistrationDialogListener(0, this))
                        builder.c(R.string.settings_alert_complaints_and_payouts_no, RegistrationDialogListener(1, this))
                        builder.g()
                    }
                })
        )
        // BackpressureStrategy.MISSING neither buffers nor drops at this step.
        disposables.c(
            viewModel.showSupportDialogSubject.toFlowable(BackpressureStrategy.MISSING)
                .v(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Unit> {
                    override fun accept(unit: Unit) {
                        val builder = AlertDialog.Builder(this@SettingsActivity)
                        // The report layout is inflated with no parent and passed to both the
                        // dialog and ReportSubmitListener, so the submit handler works with the
                        // same view the user edited.
                        val view = LayoutInflater.from(this@SettingsActivity).inflate(R.layout.dialog_report, null)
                        builder.f(view)
                        builder.e(R.string.submit_a_report)
                        builder.d(android.R.string.ok, ReportSubmitListener(view, this))
                        builder.c(android.R.string.cancel, ReportCancelListener.INSTANCE)
                        builder.g()
                    }
                })
        )
        // Kind 0 opens AddAreaCodeDialog.
        disposables.c(
            viewModel.showAddAreaCodeDialogSubject.toFlowable(BackpressureStrategy.MISSING)
                .v(AndroidSchedulers.mainThread())
                .subscribe(SettingsActionConsumer(0, this))
        )
        // Kind 1 calls X on the fragment manager.
        disposables.c(viewModel.navigateBackEvents.v(AndroidSchedulers.mainThread()).subscribe(SettingsActionConsumer(1, this)))
        // Kind 2 finishes the activity. LATEST keeps only the newest pending finish event.
        disposables.c(
            viewModel.finishSubject.toFlowable(BackpressureStrategy.LATEST)
                .v(AndroidSchedulers.mainThread())
                .subscribe(SettingsActionConsumer(2, this))
        )
        // Each source is mapped to an Intent, the sources are merged, and each resulting Intent is
        // started. newIntentSubject goes through D(Unit) before NewIntentMapper.
        disposables.c(
            Flowable.merge(
                listOf(
                    viewModel.contactSupportEvents.J(IntentMappers.CONTACT_SUPPORT),
                    viewModel.termsEvents.J(IntentMappers.TERMS),
                    viewModel.shareSubject.toFlowable(BackpressureStrategy.LATEST).J(ShareIntentMapper(viewModel)),
                    viewModel.feedbackSubject.toFlowable(BackpressureStrategy.MISSING).J(FeedbackIntentMapper(viewModel)),
                    viewModel.processNavigationToWeekly.J(WeeklyNavigationIntentMapper(viewModel)),
                    viewModel.newIntentSubject.toFlowable(BackpressureStrategy.LATEST).D(Unit).J(NewIntentMapper(viewModel)),
                    viewModel.privacyPolicyEvents.J(IntentMappers.PRIVACY_POLICY)
                )
            ).v(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Intent> { intent -> startActivity(intent) })
        )
    }

    /**
     * The subscriptions are released before super.onDestroy, so no stream callback reaches the
     * activity during or after its destruction.
     */
    override fun onDestroy() {
        disposables.d()
        super.onDestroy()
    }

    /**
     * The fragment manager call comes first, and only then is newIntentSubject signalled. The
     * intent pipeline then maps that signal with NewIntentMapper.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        supportFragmentManager.Y(null, 1)
        viewModel.newIntentSubject.onNext(Unit)
    }
}
