package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function

/**
 * Combines phone book contact and a phone number.
 */
class ContactPhoneCombiner(private val contact: PhoneBookContact) :
    Function<String, Array<Any>> {

    /**
     * Applies this function to the given argument.
     *
     * @param phoneNumber to combine with.
     * @return Contact and the phone.
     */
    @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun apply(
        phoneNumber: String,
    ): Array<Any> {
        // The order is fixed: index 0 is the contact and index 1 is the phone number. Readers of
        // this untyped array depend on that order.
        return arrayOf(contact, phoneNumber)
    }
}
