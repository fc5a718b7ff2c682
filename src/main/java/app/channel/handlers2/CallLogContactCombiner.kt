package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

/**
 * Combines call log and phone book contact.
 */
class CallLogContactCombiner(private val callLog: CallLog) :
    Function<PhoneBookContact, Array<Any?>> {

    /**
     * Applies this function to the given argument.
     *
     * @param contact to combine call log with.
     * @return Call log and contact.
     */
    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun apply(
        contact: PhoneBookContact,
    ): Array<Any?> {
        // The call log is always at index 0 and the contact at index 1. Code reading this untyped
        // array relies on that order.
        return arrayOf(callLog, contact)
    }
}
