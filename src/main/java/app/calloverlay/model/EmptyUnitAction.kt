/*
 * Action that does nothing when invoked; the default reportAction of CallOverlayUiModel.
 */
package app.calloverlay.model

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        //no-op
    }
}
