package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result

import f.b.a0.f_2

/**
 * Tags a Result with the contact id fixed at construction.
 */
class ContactIdResultMapper(private val contactId: String) : f_2<Any, Any> {
    override fun f(result: Any) =
            Processing(contactId, result as Result)
}
