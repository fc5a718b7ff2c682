/*
 * Default unsafe-vote callback that does nothing when it is invoked.
 */
package search.ui.model

object NoOpUnsafeVoteAction : () -> Unit {
	override fun invoke() {
		Unit
	}
}
