package favorites.ui

import f.b.t
import f.b.v

object EmptyOnSubscribe : v<Any> {
    /**
     * Never touches the emitter, unlike FavoriteItemSubscriber, which always calls b or d.
     */
    override fun a(emitter: t<Any>) {
        // no-op
    }
}
