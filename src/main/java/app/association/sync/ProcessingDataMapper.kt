/*
 * Keeps only successful payloads for completionFlowable: a Success with non-null data becomes a
 * one-item Single of that data.
 */
package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

object ProcessingDataMapper : Function<Processing<Any>, Single<out Any>> {

    override fun apply(processing: Processing<Any>): Single<out Any> {
        if (processing.result is Result.Success && processing.result.data != null)
            return Single.just(processing.result.data)

        // Loading, errors or null data give a never-ending Single, which switchMapSingle drops
        // when the next item arrives.
        return Single.never()
    }
}
