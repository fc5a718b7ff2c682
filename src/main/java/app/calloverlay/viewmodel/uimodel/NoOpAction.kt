/*
 * Action that does nothing when invoked; UiModelSource uses it when the intent carries no phone
 * number.
 */
package app.calloverlay.viewmodel.uimodel

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
