/*
 * Wraps one SettingsAreaCodesUiModel in a one-element list. A value of any other type fails the
 * cast with ClassCastException.
 */
package app.mapping.model

import app.settings.areacodes.model.SettingsAreaCodesUiModel
import io.reactivex.functions.Function

object SingleItemListMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val t = t as SettingsAreaCodesUiModel

        return listOf(t)
    }
}
