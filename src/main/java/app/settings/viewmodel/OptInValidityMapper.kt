/*
 * Passes true through as Unit. False returns Single.never, so nothing follows downstream for that
 * value.
 */
package app.settings.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.Unit

object OptInValidityMapper : Function<Boolean, Single<Unit>> {
    override fun apply(isValid: Boolean): Single<Unit> {
        return if (isValid) Single.just(Unit) else Single.never()
    }
}
