/*
 * Maps a phone string to the Single that the associations interactor returns for it, so that a
 * flatMap can look up the matching Association.
 */
package app.association.sync

import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function

class AssociationLookupFunction(private val viewModel: AssociationViewModel) : Function<Any, Single<Association>> {
    override fun apply(t: Any): Single<Association> {
        val phone = t as String
        return viewModel.associationsInteractor.value.associationSingle(phone)
    }
}
