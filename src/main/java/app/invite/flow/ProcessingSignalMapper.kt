package app.invite.flow

import android.content.Intent
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * A failed invitation becomes an error result followed by Idle, so the stream goes on.
 */
object ProcessingSignalMapper : Function<Throwable, Flowable<Result<Intent>>> {
    override fun apply(t: Throwable): Flowable<Result<Intent>> =
        Flowable.just<Result<Intent>>(Result.Error(t)).concatWith(Flowable.just(Result.Idle))
}
