/*
 * Maps a Processing to a Single of its throwable when the result is Result.Error, and otherwise to
 * a Single that never emits.
 */
package app.association.sync

import io.reactivex.Single
import io.reactivex.functions.Function
import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

object ProcessingErrorDispatchFunction : Function<Any, Single<*>> {
    override fun apply(t: Any): Single<*> {
        val processing = t as Processing<*>
        return if (processing.result is Result.Error) {
            Single.just((processing.result as Result.Error).throwable)
        } else {
            // Never emitting, rather than failing, keeps Loading or Success states from ending the
            // downstream stream.
            Single.never<Throwable>()
        }
    }
}
