/*
 * Looks up the contact for one number and pairs them as [number, contact]. A failed lookup yields
 * [number, null] instead, so one missing contact doesn't fail the list ContactLookupFunction
 * collects.
 */
package app.blacklist.viewmodel

import io.reactivex.Single
import io.reactivex.functions.Function

class ContactByPhoneFunction(
        private val viewModel: BlacklistViewModel
) : Function<String, Single<Array<Any?>>> {

    override fun apply(phoneNumber: String): Single<Array<Any?>> {
        return viewModel.contactsInteractor.value.contactByPhoneSingle(phoneNumber)
                .map(PhoneNumberContactPairer(phoneNumber))
                .onErrorReturn(PhoneNumberErrorPairer(phoneNumber))
    }
}
