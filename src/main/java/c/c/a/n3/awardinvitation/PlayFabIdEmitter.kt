/*
 * Emits the PlayFab id stored in the worker's input data, or fails with the invalid-input-data
 * error.
 */
package c.c.a.n3.awardinvitation

import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.AwardInvitationWorker
import com.norratra.GabrielRobocallBlocker.worker.awardinvitation.exception.AwardInvitationWorkerInvalidInputDataException

import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

internal class PlayFabIdEmitter(private val worker: AwardInvitationWorker)
    : v<String> {

    @Throws(Exception::class)
    override fun subscribe(emitter: t<String>) {
        try {
            // A missing key makes getString return null, and the RuntimeException only routes that
            // case into the catch.
            val playFabId = worker.inputData.getString("key_playfab_id")
                ?: throw RuntimeException()
            emitter.onSuccess(playFabId)
        } catch (e: Exception) {
            // Any exception here, whatever its cause, is replaced by the same invalid-input error.
            emitter.onError(AwardInvitationWorkerInvalidInputDataException)
        }

    }
}
