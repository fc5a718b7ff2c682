/*
 * Turns a failure into a user-facing message and emits it as the Single's result. Checks run in
 * order. I/O failures, whether direct or as the cause of the unauthorized exception, give the
 * connection message. The two insert exceptions give the already-on-whitelist or
 * already-on-blacklist message. Anything else gives the generic message.
 */
package search.ui.singles

import app.mapping.SearchViewModel

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception.PlayFabApiUnathorizedException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiUnableToInsertBlacklistEntityException
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiUnableToInsertWhitelistEntityException
import com.norratra.GabrielRobocallBlocker.ui.search.exception.SearchInvalidErrorMessageException

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.IOException

class SearchErrorMessageSingle(private val error: Throwable,
															 private val view: SearchViewModel) : SingleOnSubscribe<String> {

	override fun subscribe(emitter: SingleEmitter<String>) {
		try {
			val errorMessage = when {
				// Because && binds tighter than ||, the cause check applies only to the
				// unauthorized exception.
				error is IOException ||
						error is PlayFabApiUnathorizedException && error.cause is IOException -> {
					view.context.getString(R.string.error_connection)
				}
				error is UserGeneratedDatabaseApiUnableToInsertWhitelistEntityException -> {
					view.context.getString(R.string.exists_on_whitelist)
				}
				error is UserGeneratedDatabaseApiUnableToInsertBlacklistEntityException -> {
					view.context.getString(R.string.exists_on_blacklist)
				}
				else -> {
					view.context.getString(R.string.error_unknown_error_occurred)
				}
			}
			emitter.onSuccess(errorMessage)
		} catch (e: Exception) {
			// Any exception while resolving the string replaces the original error with this fixed
			// exception.
			emitter.onError(SearchInvalidErrorMessageException)
		}
	}
}
