/*
 * Turns the state streams of a DeepLinkEntryPointViewModel, built with the intent's data URI, into
 * screen changes. Error, connection-error, referral, spoof-detection, favorites and
 * team-invitation states put a fragment into R.id.container, while restart signals and accepted
 * invitations open StartActivity or ZalleFenActivity as a fresh task. Each reaction is its own
 * subscription, set up once in onCreate, whose lambda passed to J keeps only the wanted variant as
 * Unit and drops everything else. All subscriptions share compositeDisposable, which onDestroy
 * hands to d. Back presses are swallowed, so the task-clearing starts are the only exits coded
 * here.
 */
package com.norratra.GabrielRobocallBlocker.ui.deeplinkentrypoint

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.main.R
import app.core.main.ui.deeplink.ConnectionErrorFragment
import app.core.main.ui.deeplink.DeepLinkEntryPointViewModel
import app.core.main.ui.deeplink.DeepLinkErrorFragment
import app.core.main.ui.deeplink.DeepLinkUiModel
import app.core.main.ui.deeplink.FavoritesFragment
import app.core.main.ui.deeplink.ReferralFragment
import app.core.main.ui.deeplink.SessionUiModel
import app.core.main.ui.deeplink.SetupUiModel
import app.core.main.ui.deeplink.SpoofDetectionFragment
import app.core.main.ui.deeplink.TeamInvitationFragment
import app.core.main.ui.deeplink.TeamInvitationUiModel
import com.norratra.GabrielRobocallBlocker.ui.zallefen.ZalleFenActivity
import com.norratra.GabrielRobocallBlocker.ui.start.StartActivity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class DeepLinkEntryPointActivity : AppCompatActivity() {

    /**
     * Koin resolves the view model lazily, so the parameters lambda reads intent only on first
     * access in onCreate; intent?.data may be null and is passed on as is. Koin keeps the view
     * model across configuration changes, so later intents do not rebuild it.
     */
    private val viewModel by viewModel<DeepLinkEntryPointViewModel>(parameters = { parametersOf(intent?.data) })
    /**
     * Holds every subscription made in onCreate so they can be released together in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain R.id.container, since every fragment transaction below targets
        // it.
        setContentView(R.layout.activity_deep_link_entry_point)

        // Error states from three different streams are merged so that any one of them shows the
        // same DeepLinkErrorFragment. For example, TeamInvitationUiModel.Error maps to Unit and
        // passes, while TeamInvitationUiModel.Accepted maps to Maybe.empty and is dropped here.
        compositeDisposable.c(
            Flowable.merge(
                listOf(
                    viewModel.deepLinkUiModels.J { if (it is DeepLinkUiModel.Error) Maybe.just(Unit) else Maybe.empty<Unit>() },
                    viewModel.teamInvitationUiModels.J { if (it is TeamInvitationUiModel.Error) Maybe.just(Unit) else Maybe.empty<Unit>() },
                    viewModel.setupUiModels.J { if (it is SetupUiModel.Error) Maybe.just(Unit) else Maybe.empty<Unit>() }
                )
            ).v(AndroidSchedulers.mainThread())
                .subscribe {
                    // FragmentManager work belongs on the main thread, which is why the chain
                    // hands AndroidSchedulers.mainThread() to v before subscribing. Each emission
                    // builds a new fragment instance for the container.
                    supportFragmentManager
                        .beginTransaction()
                        .i(
                            R.id.container,
                            DeepLinkErrorFragment()
                        )
                        .e()
                }
        )

        // Same merge as above but for the ConnectionError variants, which lead to
        // ConnectionErrorFragment instead of the generic error screen.
        compositeDisposable.c(
            Flowable.merge(
                listOf(
                    viewModel.deepLinkUiModels.J { if (it is DeepLinkUiModel.ConnectionError) Maybe.just(Unit) else Maybe.empty<Unit>() },
                    viewModel.teamInvitationUiModels.J { if (it is TeamInvitationUiModel.ConnectionError) Maybe.just(Unit) else Maybe.empty<Unit>() },
                    viewModel.setupUiModels.J { if (it is SetupUiModel.ConnectionError) Maybe.just(Unit) else Maybe.empty<Unit>() }
                )
            ).v(
                AndroidSchedulers.mainThread()
            ).subscribe {
                supportFragmentManager
                    .beginTransaction()
                    .i(
                        R.id.container,
                        ConnectionErrorFragment()
                    )
                    .e()
            }
        )

        // This block and the three after it each filter deepLinkUiModels for one variant and show
        // its matching fragment. Every block is a separate subscription to the same stream.
        compositeDisposable.c(
            viewModel.deepLinkUiModels
                .J { if (it is DeepLinkUiModel.Referral) Maybe.just(Unit) else Maybe.empty<Unit>() }
                .v(AndroidSchedulers.mainThread())
                .subscribe {
                    supportFragmentManager
                        .beginTransaction()
                        .i(
                            R.id.container,
                            ReferralFragment()
                        )
                        .e()
                }
        )

        compositeDisposable.c(
            viewModel.deepLinkUiModels
                .J { if (it is DeepLinkUiModel.SpoofDetection) Maybe.just(Unit) else Maybe.empty<Unit>() }
                .v(AndroidSchedulers.mainThread())
                .subscribe {
                    supportFragmentManager
                        .beginTransaction()
                        .i(
                            R.id.container,
                            SpoofDetectionFragment()
                        )
                        .e()
                }
        )

        compositeDisposable.c(
            viewModel.deepLinkUiModels
                .J { if (it is DeepLinkUiModel.Favorites) Maybe.just(Unit) else Maybe.empty<Unit>() }
                .v(AndroidSchedulers.mainThread())
                .subscribe {
                    supportFragmentManager
                        .beginTransaction()
                        .i(
                            R.id.container,
                            FavoritesFragment()
                        )
                        .e()
                }
        )

        compositeDisposable.c(
            viewModel.deepLinkUiModels
                .J { if (it is DeepLinkUiModel.TeamInvitation) Maybe.just(Unit) else Maybe.empty<Unit>() }
                .v(AndroidSchedulers.mainThread())
                .subscribe {
                    supportFragmentManager
                        .beginTransaction()
                        .i(
                            R.id.container,
                            TeamInvitationFragment()
                        )
                        .e()
                }
        )

        // Three sources all mean "start over": plain restartEvents, a SessionUiModel.Restart and a
        // completed setup. restartEvents is converted with BackpressureStrategy.LATEST, so if the
        // consumer lags only the newest event is kept.
        compositeDisposable.c(
            Flowable.merge(
                listOf(
                    viewModel.restartEvents.toFlowable(BackpressureStrategy.LATEST),
                    viewModel.sessionUiModels.J { if (it is SessionUiModel.Restart) Maybe.just(Unit) else Maybe.empty<Unit>() },
                    viewModel.setupUiModels.J { if (it is SetupUiModel.Completed) Maybe.just(Unit) else Maybe.empty<Unit>() }
                )
            ).v(AndroidSchedulers.mainThread())
                .subscribe {
                    // NEW_TASK together with CLEAR_TASK wipes the current task, this activity
                    // included, so back cannot return to a deep link screen that has already
                    // finished its work.
                    startActivity(Intent(this, StartActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                }
        )

        // Only Accepted reaches this block. Error and ConnectionError from the same stream are
        // routed to the error fragments above, and any other variant is ignored by this activity.
        compositeDisposable.c(
            viewModel.teamInvitationUiModels
                .J { if (it is TeamInvitationUiModel.Accepted) Maybe.just(Unit) else Maybe.empty<Unit>() }
                .v(AndroidSchedulers.mainThread())
                .subscribe {
                    // An accepted team invitation replaces the task with ZalleFenActivity,
                    // clearing this screen for the same reason as the restart above.
                    startActivity(Intent(this, ZalleFenActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                }
        )
    }

    /**
     * compositeDisposable goes to d ahead of super.onDestroy, since it holds every subscription
     * whose callbacks touch this activity.
     */
    override fun onDestroy() {
        compositeDisposable.d()
        super.onDestroy()
    }

    /**
     * With an empty body, back never finishes this activity; leaving it depends on the
     * task-clearing starts of StartActivity or ZalleFenActivity.
     */
    override fun onBackPressed() {
        // disabled
    }
}
