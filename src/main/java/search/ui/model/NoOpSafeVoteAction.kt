/*
 * Default safe-vote callback that does nothing when it is invoked.
 */
package search.ui.model

object NoOpSafeVoteAction : () -> Unit {
	override fun invoke() {
		Unit
	}
}
