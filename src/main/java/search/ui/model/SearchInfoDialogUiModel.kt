/*
 * Holds the info dialog's styled message and its two vote callbacks. The callbacks default to the
 * no-op objects, and the secondary constructor replaces them.
 */
package search.ui.model

import android.text.SpannableString

data class SearchInfoDialogUiModel(val message: SpannableString) {
	var voteSafeAction: () -> Unit = NoOpSafeVoteAction
	var voteUnsafeAction: () -> Unit = NoOpUnsafeVoteAction

	constructor(message: SpannableString,
							voteSafeAction: () -> Unit,
							voteUnsafeAction: () -> Unit) : this(message) {
		this.voteSafeAction = voteSafeAction
		this.voteUnsafeAction = voteUnsafeAction
	}

	/**
	 * Equality and hashCode use only the message, so two models that differ only in their
	 * callbacks compare equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SearchInfoDialogUiModel) return false

		if (message != other.message) return false

		return true
	}

	override fun hashCode(): Int {
		return message.hashCode()
	}
}
