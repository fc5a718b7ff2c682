/*
 * Turns each update result from the view model's shared stream into one UI model, which the screen
 * receives through flatMapSingle.
 */
package app.zallefen.createdisplayname

import app.createdisplayname.model.CreateDisplayNameUiModel
import app.createdisplayname.state.VisibilityOnSubscribe
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function

class UiModelMapper(
        private val owner: CreateDisplayNameViewModel
) : Function<Result<*>, Single<CreateDisplayNameUiModel>> {

    /**
     * Every result, whatever its state, becomes a visibility update through VisibilityOnSubscribe.
     */
    override fun apply(result: Result<*>): Single<CreateDisplayNameUiModel> {
        // A new Single is built per result; flatMapSingle merges them, so a late one can arrive
        // after newer models.
        return Single.create(VisibilityOnSubscribe(result))
    }
}
