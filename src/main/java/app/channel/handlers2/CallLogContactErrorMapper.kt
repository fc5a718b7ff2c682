package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiInvalidContactByPhoneCursorException
import com.norratra.GabrielRobocallBlocker.service.repository.os.contacts.exception.ContactsApiNoContactFoundByPhoneException

class CallLogContactErrorMapper(
    private val callLog: CallLog
) : f.b.a0.f_2<Throwable, Any> {

    override fun f(t: Throwable): Any {
        // Only these two contact-lookup failures recover into the array [callLog, null]. Every
        // other throwable maps to l_2.e.
        return if (t is ContactsApiNoContactFoundByPhoneException
            || t is ContactsApiInvalidContactByPhoneCursorException
        ) {
            f.b.b0.e.b.v(arrayOf<Any?>(callLog, null))
        } else {
            f.b.b0.e.b.l_2.e
        }
    }
}
