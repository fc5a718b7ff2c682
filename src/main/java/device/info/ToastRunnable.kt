/*
 * When run, shows a toast of the given string resource and duration using AppContextHolder's
 * context.
 */
package device.info

import android.widget.Toast

class ToastRunnable(private val messageResId: Int, private val duration: Int) : Runnable {
    override fun run() {
        Toast.makeText(
            AppContextHolder.applicationContext,
            messageResId,
            duration
        ).show()
    }
}
