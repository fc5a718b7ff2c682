package app.association.sync

import io.reactivex.Single
import io.reactivex.functions.Function

class AssociationLookupFunction(private val viewModel: AssociationViewModel) : Function<Any, Single<*>> {
    override fun apply(t: Any): Single<*> {
        // The phone string goes unchanged to associationSingle; non-String input throws
        // ClassCastException.
        val phone = t as String
        return viewModel.associationsInteractor.value.associationSingle(phone)
    }
}
