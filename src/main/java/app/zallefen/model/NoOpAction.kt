/*
 * Shared function object that does nothing when invoked.
 */
package app.zallefen.model

object NoOpAction : (() -> Unit) {
    override fun invoke() {}

}
