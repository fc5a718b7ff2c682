/*
 * Lets only request code 2401 through, as one Unit. Any other code gives an empty Flowable.
 */
package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function

object RequestCodeFilter : Function<Int, Flowable<Unit>> {
    override fun apply(requestCode: Int): Flowable<Unit> {
        return if (2401 == requestCode) {
            Flowable.just(Unit)
        } else {
            Flowable.empty()
        }
    }
}
