/*
 * Search screen state: input enabled flag, right drawable resource and progress bar visibility.
 */
package search.ui.model

data class SearchUiModel(val phoneEditTextEnabled: Boolean,
												 val phoneEditTextDrawableRight: Int,
												 val progressBarVisibility: Int)
