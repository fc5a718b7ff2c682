/*
 * Ignores its Unit trigger and returns the contacts interactor's contactsSingle, so that
 * ContactsLoadFunction can fetch contacts inside a flatMap.
 */
package app.association.sync

import io.reactivex.Single
import io.reactivex.functions.Function

class ContactsFetchFunction(private val viewModel: AssociationViewModel) : Function<Any, Single<*>> {
    override fun apply(t: Any): Single<*> {
        val unit = t as Unit
        return viewModel.contactsInteractor.value.contactsSingle()
    }
}
