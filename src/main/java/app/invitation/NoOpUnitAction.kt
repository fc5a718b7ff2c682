/*
 * Do-nothing default for retryAction, so the one-argument constructor still leaves it non-null.
 */
package app.invitation

object NoOpUnitAction : Function0<Unit> {
    override fun invoke() {
        // No operation
    }
}
