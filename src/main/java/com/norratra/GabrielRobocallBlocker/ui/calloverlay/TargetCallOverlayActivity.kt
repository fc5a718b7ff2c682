/*
 * Shows a second call overlay over the lock screen, with only accept and decline buttons and no
 * caller info stream. onCreate sets the layout, adds the keep-screen-on flag and chooses the
 * lock-screen API by platform level. It then subscribes both buttons and the view model's overlay
 * and report event streams on the main thread. All subscriptions go into one CompositeDisposable
 * that onDestroy releases.
 */
package com.norratra.GabrielRobocallBlocker.ui.calloverlay

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.calloverlay.CallOverlayViewModel
import app.calloverlay.FinishActivityConsumer
import app.calloverlay.TargetOverlayCloseConsumer
import app.calloverlay.TargetOverlayOpenConsumer
import app.calloverlay.TargetReportCallEventConsumer
import app.extensions.click
import com.norratra.GabrielRobocallBlocker.R
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import android.widget.ImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TargetCallOverlayActivity : AppCompatActivity() {

    companion object {

        private const val DEFAULT_FLAGS = (WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }

    /**
     * Public here, so code holding this activity can read it; Koin creates it on first access from
     * the launching intent.
     */
    val viewModel: CallOverlayViewModel by viewModel { parametersOf(intent) }
    private val disposables = CompositeDisposable()

    // The views of activity_target_call_overlay, looked up once the layout is set.
    val acceptCallImageView: ImageView by lazy { findViewById<ImageView>(R.id.acceptCallImageView)!! }
    val declineCallImageView: ImageView by lazy { findViewById<ImageView>(R.id.declineCallImageView)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the lazy views are touched, because their !! lookups throw while no
        // layout is set.
        setContentView(R.layout.activity_target_call_overlay)

        setTitle("")

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // On API 27 and above the activity methods replace the deprecated window flags in
        // DEFAULT_FLAGS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(DEFAULT_FLAGS)
        }

        disposables.add(
            acceptCallImageView.click().observeOn(mainThread())
                .subscribe(TargetOverlayCloseConsumer(this))
        )

        disposables.add(
            declineCallImageView.click()
                .observeOn(mainThread())
                .subscribe(TargetOverlayOpenConsumer(this))
        )

        // Overlay events reach FinishActivityConsumer, which receives this activity, on the main
        // thread.
        disposables.add(
            viewModel.overlayEventsFlowable
                .observeOn(mainThread())
                .subscribe(FinishActivityConsumer(this))
        )

        disposables.add(
            viewModel.reportCallEventFlowable
                .observeOn(mainThread())
                .subscribe(TargetReportCallEventConsumer)
        )
    }

    /**
     * Disposing first stops all four subscriptions from calling back into the activity once it is
     * destroyed.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

}
