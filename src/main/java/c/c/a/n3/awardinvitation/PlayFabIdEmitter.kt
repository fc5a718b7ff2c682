package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker
import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception.AwardInvitationWorkerInvalidInputDataException

import f.b.t
import f.b.v

class PlayFabIdEmitter(private val worker: AwardInvitationWorker)
    : v<String> {

    @Throws(Exception::class)
    override fun a(emitter: t<String>) {
        try {
            // A missing "key_playfab_id" throws only to reach the catch, so any failure here
            // reaches the emitter as AwardInvitationWorkerInvalidInputDataException, never as the
            // original exception.
            val playFabId = worker.inputData.getString("key_playfab_id")
                ?: throw RuntimeException()
            emitter.b(playFabId)
        } catch (e: Exception) {
            emitter.d(AwardInvitationWorkerInvalidInputDataException)
        }

    }
}
