/*
 * Turns a failed contact lookup into [phoneNumber, null] and drops the error, so the number still
 * appears without a contact.
 */
package app.blacklist.viewmodel

import io.reactivex.functions.Function

class PhoneNumberErrorPairer(
        private val phoneNumber: String
) : Function<Throwable, Array<Any?>> {

    override fun apply(error: Throwable): Array<Any?> {
        return arrayOf(phoneNumber, null)
    }
}
