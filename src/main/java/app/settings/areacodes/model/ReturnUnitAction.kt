/*
 * A callable that does nothing, used as the default retryAction for error rows.
 */
package app.settings.areacodes.model

object ReturnUnitAction : () -> Unit {
    override fun invoke(): Unit {}
}
