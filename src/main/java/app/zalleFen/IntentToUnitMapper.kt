/*
 * Maps every intent to Unit, discarding its content.
 */
package app.zalleFen

import android.content.Intent

import io.reactivex.functions.Function

object IntentToUnitMapper : Function<Intent, Any> {
    override fun apply(intent: Intent): Any = Unit
}
