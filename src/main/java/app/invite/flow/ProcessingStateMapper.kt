package app.invite.flow

import android.content.Intent
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * The invitation intent becomes a success, followed by Idle once it has been handed out.
 */
object ProcessingStateMapper : Function<Intent, Flowable<Result<Intent>>> {
    override fun apply(t: Intent): Flowable<Result<Intent>> =
        Flowable.just<Result<Intent>>(Result.Success(t)).concatWith(Flowable.just(Result.Idle))
}
