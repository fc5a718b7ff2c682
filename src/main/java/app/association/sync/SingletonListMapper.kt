package app.association.sync

import favorites.add.model.UiModel

/**
 * Wraps one UiModel in a one-element list; any other input type throws ClassCastException.
 */
object SingletonListMapper : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        val model = t as UiModel
        return listOf(model)
    }
}
