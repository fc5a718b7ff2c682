/*
 * Builds a compact device name and picks a device identifier by API level. getDeviceName needs no
 * setup, but getDeviceId reads the lateinit fields, so both init methods must run first.
 */
package device.info

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

object DeviceUtils {
    lateinit var applicationContext: Context
    lateinit var telephonyManager: TelephonyManager

    fun initAppContext(context: Context) {
        applicationContext = context
    }

    fun initTelephonyManager(manager: TelephonyManager) {
        telephonyManager = manager
    }

    fun getDeviceName(): String {
        val maker = Build.MANUFACTURER
        val model = Build.MODEL

        // The prefix check is case-sensitive and avoids repeating the maker. For example, maker
        // "acme" with model "X1 Pro" gives "AcmeX1Pro", and maker "Acme" with model "Acme X1"
        // gives "AcmeX1".
        return if (model.startsWith(maker)) {
            model.capitalize().replace(" ", "")
        } else {
            (maker.capitalize() + model).replace(" ", "")
        }
    }

    @SuppressLint("MissingPermission")
    fun getDeviceId(): String {
        return when {
            // Above Pie (API 28) the result is Settings.Secure.ANDROID_ID; from O through P it is
            // the TelephonyManager imei, and on older versions it is deviceId.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.P ->
                Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                telephonyManager.imei
            else -> telephonyManager.deviceId
        }
    }
}
