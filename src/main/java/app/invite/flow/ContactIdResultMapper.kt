/*
 * Wraps each Result of a contact-id lookup in a Processing keyed by the contact id fixed at
 * construction, so downstream knows which contact it concerns.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

import io.reactivex.functions.Function as f_2

class ContactIdResultMapper(private val contactId: String) : f_2<Any, Processing<String>> {
    override fun apply(result: Any): Processing<String> =
            Processing(contactId, result as Result<String>)
}
