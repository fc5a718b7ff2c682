/*
 * Holds a looked-up phone number with its safe and unsafe vote counts.
 */
package search.ui.model

data class SearchDataModel(val phoneNumber: String,
													 val safeVotes: Int,
													 val unsafeVotes: Int)
