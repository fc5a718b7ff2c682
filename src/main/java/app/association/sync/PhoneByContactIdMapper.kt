/*
 * Ignores its Unit input and asks the contacts interactor for the phone number of the stored
 * contact id.
 */
package app.association.sync

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.SingleSource
import io.reactivex.functions.Function

//Phone Number By ContactId
class PhoneByContactIdMapper(private val viewModel: AssociationViewModel, private val id: String) : Function<Unit, SingleSource<out String>> {

    /**
     * In AssociationLoader this runs after observeOn(io), so the lookup starts on an io thread.
     */
    override fun apply(unit: Unit): SingleSource<out String> =
        viewModel.contactsInteractor.value.phoneByContactIdSingle(id)
}
