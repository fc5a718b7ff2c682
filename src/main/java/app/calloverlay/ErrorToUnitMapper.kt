package app.calloverlay

import io.reactivex.functions.Function as f_2

/**
 * Maps any error to [Unit].
 */
object ErrorToUnitMapper : f_2<Throwable, Unit> {
    /**
     * Every error becomes Unit, so the failure itself is dropped here.
     */
    override fun apply(t: Throwable) {
        // no-op
    }
}
