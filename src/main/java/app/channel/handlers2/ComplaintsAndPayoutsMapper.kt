/*
 * Casts its input to ComplaintsAndPayoutsRegistration and runs the receiver lambda given at
 * construction on it. That lambda alone decides the keys and values of the map, and any other
 * input type throws ClassCastException.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration
import io.reactivex.functions.Function

internal class ComplaintsAndPayoutsMapper(
    private val mapper: ComplaintsAndPayoutsRegistration.() -> Map<String, Any?>
) : Function<Any, Map<String, Any?>> {

    // region Public Methods

    override fun apply(arguments: Any): Map<String, Any?> =
        (arguments as ComplaintsAndPayoutsRegistration).mapper()

    // endregion

}
