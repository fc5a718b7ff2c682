/*
 * Tags each Result from a per-contact stream with its contact id, so merged streams can tell which
 * contact a Loading, Success or Error belongs to.
 */
package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2

class ProcessingWrapFunction(val contactId: String) :
        f_2<Result<String>, Processing<String>> {

    override fun apply(t: Result<String>): Processing<String> =
            Processing(contactId, t)
}
