package com.norratra.GabrielRobocallBlocker.service.repository.os.telephony

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.exception.TelephonyApiInvalidLine1NumberException
import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.exception.TelephonyApiInvalidSimCountryIsoException
import io.reactivex.Single

class TelephonyApi(val context: Context) {

    /**
     * Suppression only silences lint; a missing permission at runtime makes the getter throw, and
     * the catch below turns that into the line-1 error.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun line1NumberSingle(): Single<String> = Single.create { emitter ->
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            val line1Number = telephonyManager.line1Number

            if (line1Number.isNullOrBlank()) {
                // Thrown only to reach the catch, so empty numbers and failed reads produce the
                // same error.
                throw RuntimeException()
            }

            emitter.onSuccess(line1Number)

        } catch (e: Exception) {
            emitter.onError(TelephonyApiInvalidLine1NumberException)
        }
    }

    fun simCountryIsoSingle(): Single<String> = Single.create { emitter ->
        try {
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Kotlin's uppercase() ignores the locale, so "us" becomes "US".
            val simCountryIso = telephonyManager.simCountryIso.uppercase()

            if (simCountryIso.isBlank()) {
                throw RuntimeException()
            }

            emitter.onSuccess(simCountryIso)

        } catch (e: Exception) {
            // Any exception, including the blank check above, is reported as this one singleton.
            emitter.onError(TelephonyApiInvalidSimCountryIsoException)
        }
    }
}
