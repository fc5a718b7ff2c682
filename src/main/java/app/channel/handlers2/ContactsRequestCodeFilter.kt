package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Lets through only the permission result code of requestContactsPermission (2501); any other code emits nothing.
 */
object ContactsRequestCodeFilter : Function<Int, Flowable<Unit>> {
    override fun apply(requestCode: Int): Flowable<Unit> {
        return if (2501 == requestCode) {
            Flowable.just(Unit)
        } else {
            Flowable.empty()
        }
    }
}
