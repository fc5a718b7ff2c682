package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function

internal class AssociationMapConverter : Function<Any, Any> {

    // region Public Methods

    override fun apply(association: Any): Any =
        (association as Association).let {
            // Values may be null, and keys must match whatever reads this map.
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
         * The converter is stateless, so one shared instance serves all callers.
         */
        val instance: Function<Any, Any> = AssociationMapConverter()
    }

    // endregion

}
