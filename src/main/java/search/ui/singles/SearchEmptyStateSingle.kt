/*
 * On subscription, emits the busy search state at once. Phone input is disabled, the right
 * drawable is empty and the progress bar is visible.
 */
package search.ui.singles

import android.view.View

import com.norratra.GabrielRobocallBlocker.R

import search.ui.model.SearchUiModel

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

object SearchEmptyStateSingle : SingleOnSubscribe<SearchUiModel> {

	override fun subscribe(emitter: SingleEmitter<SearchUiModel>) {
		emitter.onSuccess(SearchUiModel(
				phoneEditTextEnabled = false,
				phoneEditTextDrawableRight = R.drawable.empty,
				progressBarVisibility = View.VISIBLE))
	}
}
