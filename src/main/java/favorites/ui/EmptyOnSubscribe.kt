/*
 * Never calls the emitter, so a Single built on it never signals.
 */
package favorites.ui

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

object EmptyOnSubscribe : v<Any> {
    override fun subscribe(emitter: t<Any>) {
        // no-op
    }
}
