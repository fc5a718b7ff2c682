/*
 * Screens each incoming call by asking PhoneStateInteractor whether to decline it, recording that
 * decision with WeeklyReportInteractor, and answering the platform with a CallResponse that both
 * disallows and rejects the call when the decision is true. The lookup runs on a new thread and
 * the report on the io scheduler, while the thread that entered onScreenCall waits on blockingGet.
 */
package com.norratra.GabrielRobocallBlocker.service.callscreening

import android.os.Build
import android.telecom.Call
import android.telecom.CallScreeningService
import androidx.annotation.RequiresApi
import com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.PhoneStateInteractor
import com.norratra.GabrielRobocallBlocker.service.interactor.weeklyreport.WeeklyReportInteractor
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

@RequiresApi(Build.VERSION_CODES.N)
class AppCallScreeningService : CallScreeningService(), KoinComponent {

    private val phoneStateInteractor by inject<PhoneStateInteractor>()

    private val weeklyReportInteractor by inject<WeeklyReportInteractor>()

    override fun onScreenCall(details: Call.Details) {
        // The screening result is awaited so the call is answered from this method
        val callResponse = Single.just(Unit)
            .observeOn(Schedulers.newThread())
            .flatMap { phoneStateInteractor.shouldDeclineCallSingle(details) }
            .observeOn(Schedulers.io())
            .doOnSuccess { declineCall -> weeklyReportInteractor.registerScreenedCall(declineCall) }
            .map { declineCall ->
                CallScreeningService.CallResponse.Builder()
                    .setDisallowCall(declineCall)
                    .setRejectCall(declineCall)
                    .build()
            }
            .blockingGet()
        // respondToCall is reached only when both interactors succeed; an error from either makes
        // blockingGet throw, so no response is sent for that call.
        respondToCall(details, callResponse)
    }

}
