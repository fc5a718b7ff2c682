/*
 * Shows an incoming-call overlay that appears over the lock screen and wakes the display. It also
 * links its buttons and view model streams to consumer objects. The view model is created by Koin
 * from the launching intent. onCreate sets the layout first, because the lazy view lookups need
 * it, then logs the start time and applies the window flags. It then subscribes each stream on the
 * main thread and collects all subscriptions in one CompositeDisposable, which onDestroy releases.
 * Caller details arrive once, through a Single built from the view model's intent. Finish and
 * report events keep arriving from view model Flowables for as long as the activity lives.
 */
package com.norratra.GabrielRobocallBlocker.ui.calloverlay

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.calloverlay.CallOverlayCloseConsumer
import app.calloverlay.CallOverlayFinishConsumer
import app.calloverlay.CallOverlayOpenConsumer
import app.calloverlay.CallOverlayViewModel
import app.calloverlay.CallerInfoConsumer
import app.calloverlay.ReportCallEventConsumer
import app.calloverlay.UiModelErrorConsumer
import app.calloverlay.viewmodel.uimodel.UiModelSource
import app.extensions.click
import com.norratra.GabrielRobocallBlocker.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import android.widget.ImageView
import android.widget.TextView
import app.calloverlay.viewmodel.uimodel.NoOpAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Date

class CallOverlayActivity : AppCompatActivity() {

    companion object {

        /**
         * Used only below API 27, where setShowWhenLocked and setTurnScreenOn do not exist; from
         * that level on, these window flags are deprecated.
         */
        private const val DEFAULT_FLAGS = (WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }

    /**
     * Koin creates the view model on first access and passes the launching intent to it as a
     * parameter.
     */
    private val viewModel: CallOverlayViewModel by viewModel { parametersOf(intent) }
    private val disposables = CompositeDisposable()

    // The views of activity_call_overlay, looked up once the layout is set.
    val acceptCallImageView: ImageView by lazy { findViewById<ImageView>(R.id.acceptCallImageView)!! }
    val declineCallImageView: ImageView by lazy { findViewById<ImageView>(R.id.declineCallImageView)!! }
    val callerPhotoImageView: ImageView by lazy { findViewById<ImageView>(R.id.callerPhotoImageView)!! }
    val callerTextView: TextView by lazy { findViewById<TextView>(R.id.callerTextView)!! }
    val detectionStatusTextView: TextView by lazy { findViewById<TextView>(R.id.detectionStatusTextView)!! }

    /**
     * What the decline button runs: the shown caller's report action, set by CallerInfoConsumer.
     */
    var reportAction: () -> Unit = NoOpAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any access to the lazy views, since findViewById returns null before
        // the layout is set, and the !! would then throw.
        setContentView(R.layout.activity_call_overlay)
        // Records the overlay start as epoch milliseconds from Date().time.
        viewModel.playFabInteractor.reportEvent(
            "event_call_overlay_view_model",
            "overlay started=${Date().time}"
        )

        setTitle("")

        // Keeps the display lit for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(DEFAULT_FLAGS)
        }

        // Each click is delivered on the main thread, so the consumer may safely touch views and
        // this activity.
        disposables.add(
            acceptCallImageView.click().observeOn(mainThread())
                .subscribe(CallOverlayCloseConsumer(this))
        )

        // Both buttons are subscribed here, and their consumers receive this activity.
        disposables.add(
            declineCallImageView.click().observeOn(mainThread())
                .subscribe(CallOverlayOpenConsumer(this))
        )

        // On failure the error is reported and the stream never emits
        disposables.add(
            Single.create(UiModelSource(viewModel.intent, viewModel))
                .doOnError(UiModelErrorConsumer(viewModel))
                .onErrorResumeNext(Single.never())
                .observeOn(mainThread())
                .subscribe(CallerInfoConsumer(this))
        )

        // The view model's overlay events reach CallOverlayFinishConsumer on the main thread, and
        // that consumer holds this activity.
        disposables.add(
            viewModel.overlayEventsFlowable
                .observeOn(mainThread())
                .subscribe(CallOverlayFinishConsumer(this))
        )

        // ReportCallEventConsumer is passed as an object, not constructed, so it holds no
        // reference to this activity.
        disposables.add(
            viewModel.reportCallEventFlowable
                .observeOn(mainThread())
                .subscribe(ReportCallEventConsumer)
        )
    }

    /**
     * Disposing before super stops every stream, so no consumer that holds this activity is called
     * after it is destroyed.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

}
