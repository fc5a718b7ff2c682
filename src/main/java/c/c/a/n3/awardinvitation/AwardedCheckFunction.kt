/*
 * Gates the award flow on an already-awarded flag. False lets one Unit through to the next step,
 * and true ends the stream with the already-awarded error.
 */
package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception.AwardInvitationWorkerAlreadyAwardedException

import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s

object AwardedCheckFunction
    : f_2<Boolean, s<Unit>> {

    @Throws(Exception::class)
    override fun apply(awarded: Boolean): s<Unit> {
        return if (!awarded) {
            s.just<Unit>(Unit)
        } else {
            s.error<Unit>(AwardInvitationWorkerAlreadyAwardedException)
        }
    }
}
