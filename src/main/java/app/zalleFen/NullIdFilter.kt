package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.Result

import app.zallefen.model.ZalleFenDataModel
import io.reactivex.functions.Predicate

object NullIdFilter : Predicate<Result<*>> {
    /**
     * Assumes every success carries ZalleFenDataModel; a null or foreign payload throws.
     */
    override fun test(result: Result<*>): Boolean = result is Result.Success &&
        (result.data as ZalleFenDataModel).displayName == null
}
