/*
 * A callable that does nothing, used as the default deleteAction for success rows.
 */
package app.settings.areacodes.model

object NoOpAction : () -> Unit {
    override fun invoke(): Unit {}
}
