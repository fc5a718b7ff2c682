/*
 * Single source that never emits success or error, so subscribers simply wait.
 */
package favorites.add.single

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

object NoopSingle : v<Any> {

    override fun subscribe(emitter: t<Any>) {
        // Intentionally empty
    }
}
