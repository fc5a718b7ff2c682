/*
 * Default callback that does nothing; it is used when no cancel action is given.
 */
package favorites.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
