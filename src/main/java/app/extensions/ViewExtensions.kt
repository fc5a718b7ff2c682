package app.extensions

import android.view.View
import app.calloverlay.clicks.ClickListenerSource
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * The view's clicks, one Unit each. Subscribing sets the view's click listener (replacing any
 * other) and disposing clears it; LATEST keeps only the newest click when the subscriber lags.
 */
fun View.click(): Flowable<Unit> = Flowable.create(ClickListenerSource(this), BackpressureStrategy.LATEST)
