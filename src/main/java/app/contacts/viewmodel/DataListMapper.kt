/*
 * Re-runs ProcessingItemsMapper over the given rows each time the whitelist changes, dropping the
 * pending result of the previous change.
 */
package app.contacts.viewmodel

import io.reactivex.Flowable
import io.reactivex.functions.Function

class DataListMapper(private val viewModel: ContactsViewModel) : Function<List<*>, Flowable<*>> {
	override fun apply(obj: List<*>): Flowable<*> {
		return viewModel.whitelistChangesFlowable.switchMapSingle(
				ProcessingItemsMapper(obj as List<Array<Any?>>, viewModel)
		)
	}
}
