/*
 * Wraps a zipped result array in Result.Success and emits it as a single-item Flowable.
 */
package app.settings.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function

object CombinedResultMapper : Function<Any, Flowable<Result<Array<Any?>>>> {
    override fun apply(t: Any): Flowable<Result<Array<Any?>>> =
        Flowable.just<Result<Array<Any?>>>(Result.Success(t as Array<Any?>))
}
