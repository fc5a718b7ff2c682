/*
 * Converts an Association into a map of its phone, sharedGroupId and playFabId fields, keyed by
 * those same names, and keeps one shared converter in the companion.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function

internal class AssociationMapConverter : Function<Any, Map<String, Any?>> {

    // region Public Methods

    override fun apply(association: Any): Map<String, Any?> =
        (association as Association).let {
            mapOf(
                "phone" to it.phone,
                "sharedGroupId" to it.sharedGroupId,
                "playFabId" to it.playFabId
            )
        }

    // endregion

    // region Companion Object

    companion object {
        /**
         * A single converter is reused by every caller, since apply keeps no state between calls.
         */
        val instance: Function<Any, Map<String, Any?>> = AssociationMapConverter()
    }

    // endregion

}
