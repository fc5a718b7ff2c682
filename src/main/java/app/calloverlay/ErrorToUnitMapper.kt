package app.calloverlay

import f.b.a0.f_2

/**
 * Maps any error to [Unit].
 */
object ErrorToUnitMapper : f_2<Throwable, Unit> {
    /**
     * Every error becomes Unit, so the failure itself is dropped here.
     */
    override fun f(t: Throwable) {
        // no-op
    }
}
