/*
 * Lets an Intent through as Unit only when its opt-in registration extra is true. If the extra is
 * missing it defaults to false, and Single.never makes a flatMap caller drop that intent.
 */
package app.settings.viewmodel

import android.content.Intent
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Unit

object OptInIntentMapper : Function<Intent, Single<Unit>> {
    override fun apply(intent: Intent): Single<Unit> {
        return if (intent.getBooleanExtra("com.norratra.GabrielRobocallBlocker.extra.EXTRA_OPEN_OPT_IN_REGISTRATION", false)) {
            Single.just(Unit)
        } else {
            Single.never()
        }
    }
}
