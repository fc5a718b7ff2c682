package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception.AwardInvitationWorkerAlreadyAwardedException

import f.b.a0.f_2
import f.b.s

object AwardedCheckFunction
    : f_2<Boolean, s<Unit>> {

    @Throws(Exception::class)
    override fun f(awarded: Boolean): s<Unit> {
        // Only a false flag continues with Unit; true hands on
        // AwardInvitationWorkerAlreadyAwardedException instead of a value.
        return if (!awarded) {
            s.j<Unit>(Unit)
        } else {
            s.f<Unit>(AwardInvitationWorkerAlreadyAwardedException)
        }
    }
}
