/*
 * Wraps one UiModel into a one-element list; any input that is not a UiModel fails the cast.
 */
package app.association.sync

import io.reactivex.functions.Function
import favorites.add.model.UiModel

object SingletonListMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val model = t as UiModel
        return listOf(model)
    }
}
