/*
 * On subscription, emits the ready search state at once. Phone input is enabled, the search icon
 * shows, and the progress bar is GONE, taking no layout space.
 */
package search.ui.singles

import android.view.View

import com.norratra.GabrielRobocallBlocker.R

import search.ui.model.SearchUiModel

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

object SearchIdleStateSingle : SingleOnSubscribe<SearchUiModel> {
	override fun subscribe(emitter: SingleEmitter<SearchUiModel>) {
		emitter.onSuccess(SearchUiModel(
				phoneEditTextEnabled = true,
				phoneEditTextDrawableRight = R.drawable.icons8_search_24,
				progressBarVisibility = View.GONE))
	}
}
