package app.zallefen.createdisplayname

import app.createdisplayname.state.VisibilityOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

class UiModelMapper(
        private val owner: CreateDisplayNameViewModel
) : Function<Result<*>, Single<Any>> {

    /**
     * Every result, whatever its state, becomes a visibility update through VisibilityOnSubscribe.
     */
    override fun apply(result: Result<*>): Single<Any> {
        return Single.create(VisibilityOnSubscribe(result))
    }
}
