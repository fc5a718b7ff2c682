/*
 * Turns one ContactsDataModel into a Single built by SuccessItemUiModelSource with the view model;
 * ResultToUiModels uses it per data model on success.
 */
package app.contacts.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function
import contacts.ui.mapper.SuccessItemUiModelSource
import contacts.ui.model.ContactsDataModel

class DataModelFlowableFactory(private val viewModel: ContactsViewModel) : Function<ContactsDataModel, Single<*>> {
	override fun apply(obj: ContactsDataModel): Single<*> {
		return Single.create(SuccessItemUiModelSource(obj, viewModel))
	}
}
