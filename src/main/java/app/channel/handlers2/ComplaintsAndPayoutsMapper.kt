package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.ComplaintsAndPayoutsRegistration

/**
 * The caller supplies the conversion; any other input type throws ClassCastException.
 */
internal class ComplaintsAndPayoutsMapper(
    private val mapper: ComplaintsAndPayoutsRegistration.() -> Map<String, Any?>
) : f.b.a0.f_2<Any, Map<String, Any?>> {

    // region Public Methods

    override fun f(arguments: Any): Map<String, Any?> =
        (arguments as ComplaintsAndPayoutsRegistration).mapper()

    // endregion

}
