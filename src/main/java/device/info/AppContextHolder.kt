/*
 * Global Context store; reading it before init throws UninitializedPropertyAccessException.
 */
package device.info

import android.content.Context

object AppContextHolder {
    lateinit var applicationContext: Context

    fun init(context: Context) {
        applicationContext = context
    }
}
