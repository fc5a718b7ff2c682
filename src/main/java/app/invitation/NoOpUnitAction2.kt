/*
 * Do-nothing default for inviteAction, so the five-argument constructor still leaves it non-null.
 */
package app.invitation

object NoOpUnitAction2 : Function0<Unit> {
    override fun invoke() {
        // No operation
    }
}
