package favorites.add.single

import f.b.t
import f.b.v

/**
 * Never calls anything on the emitter it is given.
 */
object NoopSingle : v<Any> {

    override fun a(emitter: t<Any>) {
        // Intentionally empty
    }
}
