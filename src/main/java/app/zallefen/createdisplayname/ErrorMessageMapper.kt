/*
 * Maps each update result to a message Single: an error builds one from its throwable, while any
 * other result never emits, so flatMapSingle passes on only errors.
 */
package app.zallefen.createdisplayname

import app.createdisplayname.state.ErrorMessageOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

class ErrorMessageMapper(
        private val owner: CreateDisplayNameViewModel
) : Function<Result<*>, Single<String>> {

    override fun apply(result: Result<*>): Single<String> {
        return when (result) {
            is Result.Error -> Single.create(ErrorMessageOnSubscribe(result.throwable, owner))
            else -> Single.never()
        }
    }
}
