package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.extension

import android.annotation.SuppressLint
import android.location.Address
import android.os.Binder
import android.os.IBinder
import android.telephony.TelephonyManager

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorInvalidCallRecordingException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorInvalidCallStateException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorInvalidTelephonyClassException
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.exception.PhoneStateInteractorInvalidTelephonyObjectException
import com.norratra.GabrielRobocallBlocker.service.model.CallRecording
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.worker.callrecording.CallRecordingWorker

import io.reactivex.Completable
import io.reactivex.Single

/**
 * ITelephony is an internal class, so any loading failure becomes the single class error.
 */
@SuppressLint("PrivateApi")
internal fun PhoneStateInteractor.buildTelephonyClassSingle(): Single<Class<*>> =
    Single.create { emitter ->
        try {
            emitter.onSuccess(Class.forName("com.android.internal.telephony.ITelephony"))
        } catch (_: Exception) {
            emitter.onError(PhoneStateInteractorInvalidTelephonyClassException)
        }
    }

// Resolves the phone service binder through the hidden ServiceManager API and wraps it in the ITelephony stub.
@SuppressLint("PrivateApi")
internal fun PhoneStateInteractor.buildTelephonyObjectSingle(
    telephonyClass: Class<*>
): Single<Any> = Single.create { emitter ->
    try {
        // The first member class is taken as the stub with asInterface; an empty array throws into
        // the catch.
        val telephonyStubClass = telephonyClass.classes[0]
        val serviceManagerClass = Class.forName("android.os.ServiceManager")
        val serviceManagerNativeClass = Class.forName("android.os.ServiceManagerNative")
        val getService = serviceManagerClass.getMethod("getService", String::class.java)
        val tempInterfaceMethod =
            serviceManagerNativeClass.getMethod("asInterface", IBinder::class.java)
        val tempBinder = Binder()
        tempBinder.attachInterface(null, "fake")
        val serviceManagerObject = tempInterfaceMethod.invoke(null, tempBinder)
        // A null binder for the name "phone" fails this non-null cast and ends in the catch.
        val retbinder = getService.invoke(serviceManagerObject, "phone") as IBinder
        val telephonyObject = telephonyStubClass
            .getMethod("asInterface", IBinder::class.java)
            .invoke(null, retbinder)
        // asInterface can return null, and throwing here sends that case to the same error.
        emitter.onSuccess(telephonyObject ?: throw RuntimeException())
    } catch (_: Exception) {
        emitter.onError(PhoneStateInteractorInvalidTelephonyObjectException)
    }
}

/**
 * The results 0, 1 and 2 match the TelephonyManager CALL_STATE constants; a null or unknown extra
 * is an error.
 */
internal fun PhoneStateInteractor.parseCallStateExtra(
    state: String?
): Single<Int> = Single.create { emitter ->
    try {
        val stateExtra = when (state) {
            TelephonyManager.EXTRA_STATE_IDLE -> 0
            TelephonyManager.EXTRA_STATE_RINGING -> 1
            TelephonyManager.EXTRA_STATE_OFFHOOK -> 2
            else -> throw RuntimeException()
        }
        emitter.onSuccess(stateExtra)
    } catch (_: Exception) {
        emitter.onError(PhoneStateInteractorInvalidCallStateException)
    }
}

/**
 * The args order is fixed: 0–4 must be non-null Strings and 5–7 nullable Results. Fewer than eight
 * entries or a wrong type gives the recording error.
 */
internal fun PhoneStateInteractor.buildCallRecordingSingle(
    args: Array<Any?>
): Single<CallRecording> = Single.create { emitter ->
    try {
        val playFabId = args[0] as String
        // The two strings are joined without a separator, so "abc" and "123" give "abc123".
        val recordingId = playFabId + (args[1] as String)
        val recordingFilePath = args[2] as String
        val incomingPhoneNumber = args[3] as String
        val userPhoneNumber = args[4] as String
        // A Result that is null or not a success gives a null location, while a non-Result value
        // still throws.
        val sourceLocation = ((args[5] as Result<*>?) as? Result.Success<*>)?.data as? String
        val destinationLocation = ((args[6] as Result<*>?) as? Result.Success<*>)?.data as? String
        val address = ((args[7] as Result<*>?) as? Result.Success<*>)?.data as? Address
        // Both fields stay null when the address lookup did not succeed.
        val state = address?.adminArea
        val country = address?.countryName
        val recording = CallRecording(
            recordingId = recordingId,
            recordingFilePath = recordingFilePath,
            incomingPhoneNumber = incomingPhoneNumber,
            userPhoneNumber = userPhoneNumber,
            playFabId = playFabId,
            sourceLocation = sourceLocation,
            destinationLocation = destinationLocation,
            state = state,
            country = country
        )
        emitter.onSuccess(recording)
    } catch (_: Exception) {
        emitter.onError(PhoneStateInteractorInvalidCallRecordingException)
    }
}

/**
 * This completes once the request is enqueued. It never waits for or reports on the worker's
 * outcome.
 */
internal fun PhoneStateInteractor.enqueueCallRecordingWorker(
    callRecording: CallRecording
): Completable = Completable.create { emitter ->
    val recordingId = callRecording.recordingId
    val recordingFilePath = callRecording.recordingFilePath
    val incomingPhoneNumber = callRecording.incomingPhoneNumber
    val userPhoneNumber = callRecording.userPhoneNumber
    val playFabId = callRecording.playFabId
    val sourceLocation = callRecording.sourceLocation
    val destinationLocation = callRecording.destinationLocation
    val country = callRecording.country

    val onetimeWorkRequestBuilder = OneTimeWorkRequest.Builder(CallRecordingWorker::class.java)
    // Null values are allowed here, but Data has a total size limit. Renaming a key changes the
    // input the worker receives.
    val data = workDataOf(
        "key_recording_id" to recordingId,
        "key_recording_file_path" to recordingFilePath,
        "key_incoming_phone_number" to incomingPhoneNumber,
        "key_user_phone_number" to userPhoneNumber,
        "key_playfab_id" to playFabId,
        "key_source_location" to sourceLocation,
        "key_destination_location" to destinationLocation,
        "key_country" to country
    )
    onetimeWorkRequestBuilder.setInputData(data)

    val onetimeWorkRequest = onetimeWorkRequestBuilder.build()
    // This is not unique work, so calling it twice for the same recording enqueues two requests.
    WorkManager.getInstance(context).enqueue(onetimeWorkRequest)

    emitter.onComplete()
}
