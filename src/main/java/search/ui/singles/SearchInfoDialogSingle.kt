/*
 * Builds the info dialog for a looked-up number and emits it as the Single's result. Four parts
 * (number, description, vote counts, question) are joined by blank lines, and each part gets its
 * own text appearance span. Both vote callbacks are bound to this number. Any exception is emitted
 * as the fixed invalid-dialog exception.
 */
package search.ui.singles

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan

import app.mapping.SearchViewModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.search.exception.SearchInvalidInfoDialogUiModelException

import search.ui.model.SearchDataModel
import search.ui.model.SearchInfoDialogUiModel

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class SearchInfoDialogSingle(private val view: SearchViewModel,
														 private val dataModel: SearchDataModel) : SingleOnSubscribe<SearchInfoDialogUiModel> {

	override fun subscribe(emitter: SingleEmitter<SearchInfoDialogUiModel>) {
		try {
			val phoneText = dataModel.phoneNumber

			val didYouKnowText = view.context
					.getString(R.string.search_description)

			val votesCountText = view.context
					.getString(R.string.search_votes, dataModel.safeVotes, dataModel.unsafeVotes)

			val metricsText = view.context
					.getString(R.string.search_question)

			// The linked map keeps insertion order, so span offsets follow the order of the joined
			// text; identical parts would share one entry.
			val array: Map<String, Int> = linkedMapOf(phoneText to R.style.title_black_h5,
					didYouKnowText to R.style.body_black_2,
					votesCountText to R.style.body_black_2,
					metricsText to R.style.body_black_1)

			val textToDisplay = "$phoneText\n\n$didYouKnowText\n\n$votesCountText\n\n$metricsText\n"
			val span = SpannableString(textToDisplay)
			var placedText = 0
			// Example: number "555" gets span 0 to 3, and the next part starts at 5, after "\n\n".
			array.forEach { (key, value) ->
				span.setSpan(TextAppearanceSpan(view.context, value),
						placedText,
						placedText + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				// skip the "\n\n" separator between parts
				placedText += key.length + 2
			}

			// A safe vote goes through the view's subject, while an unsafe vote calls the downvote
			// interactor directly. Each lambda ends in Unit to match () -> Unit.
			val voteSafeAction = {
				view.voteSafeSubject.onNext(dataModel.phoneNumber)
				Unit
			}
			val voteUnsafeAction = {
				view.downvoteInteractor.downvote(dataModel.phoneNumber)
				Unit
			}

			val uiModel = SearchInfoDialogUiModel(span, voteSafeAction, voteUnsafeAction)

			emitter.onSuccess(uiModel)
		} catch (e: Exception) {
			emitter.onError(SearchInvalidInfoDialogUiModelException)
		}
	}
}
