/*
 * Wraps a looked-up Association in Result.Success as a one-item Flowable that completes at once,
 * so AssociationLoader can use it with flatMapPublisher.
 */
package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Association
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function

object AssociationToResultMapper : Function<Association, Flowable<Result<Association>>> {

    override fun apply(association: Association): Flowable<Result<Association>> =
        Flowable.just(Result.Success(association))
}
