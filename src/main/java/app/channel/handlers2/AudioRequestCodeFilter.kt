package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Lets through only the permission result code of requestAudioPermission (2601); any other code emits nothing.
 */
object AudioRequestCodeFilter : Function<Int, Flowable<Unit>> {
    override fun apply(requestCode: Int): Flowable<Unit> {
        return if (2601 == requestCode) {
            Flowable.just(Unit)
        } else {
            Flowable.empty()
        }
    }
}
