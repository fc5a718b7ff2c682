/*
 * Recovers from a failed contact lookup for one call log by deciding whether the call log still
 * flows downstream.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidContactByPhoneCursorException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiNoContactFoundByPhoneException
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CallLogContactErrorMapper(
    private val callLog: CallLog
) : Function<Throwable, Flowable<Array<Any?>>> {

    override fun apply(t: Throwable): Flowable<Array<Any?>> {
        // For the no-contact-found and invalid-cursor exceptions, the call log is kept and paired
        // with null where the contact would be, e.g. [callLog, null].
        return if (t is ContactsApiNoContactFoundByPhoneException
            || t is ContactsApiInvalidContactByPhoneCursorException
        ) {
            Flowable.just(arrayOf<Any?>(callLog, null))
        } else {
            // Any other error is swallowed: the Flowable ends empty, so this call log emits
            // nothing.
            Flowable.empty()
        }
    }
}
