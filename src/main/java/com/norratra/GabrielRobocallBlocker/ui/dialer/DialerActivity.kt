/*
 * Hosts the dialer screen. onCreate puts a DialerFragment into R.id.container, then subscribes to
 * three streams on the lazily resolved DialerViewModel. A call URI starts a call, an SMS item
 * opens a message composer, and a prompt item shows a dialog. Each subscription is passed to
 * disposables.c, and onDestroy calls disposables.d() before the superclass teardown.
 */
package com.norratra.GabrielRobocallBlocker.ui.dialer

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.robocall.blocker.R
import app.robocall.blocker.ui.dialer.DialerFragment
import com.norratra.GabrielRobocallBlocker.ui.dashboard.DashboardActivity

class DialerActivity : DashboardActivity() {
    private val viewModel by lazy(ViewModelResolver(this))
    private val disposables = r0.a.z.b()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.beginTransaction()
            .i(R.id.container, DialerFragment())
            .e()

        disposables.c(viewModel.callUriFlowable
            .v(r0.a.y.b.a.a())
            .subscribe { output ->
                val dialIntent = Intent(Intent.ACTION_CALL, output)
                // ACTION_CALL dials at once without asking the user, so Android allows it only if
                // the app holds CALL_PHONE; the emitted URI is used as given, e.g. tel:5551234.
                startActivity(dialIntent)
            })

        disposables.c(viewModel.smsFlowable
            .v(r0.a.y.b.a.a())
            .subscribe { output ->
                val smsIntent = Intent(Intent.ACTION_SENDTO).apply {
                    // For phoneNumber 5551234 the data becomes smsto:5551234, and the sms_body
                    // extra fills in the message text.
                    data = Uri.parse("smsto:${output.phoneNumber}")
                    putExtra("sms_body", output.body)
                }

                // Only launch when an SMS app can handle the intent
                if (smsIntent.resolveActivity(packageManager) != null) {
                    startActivity(smsIntent)
                }
            })

        disposables.c(viewModel.promptFlowable
            .v(r0.a.y.b.a.a())
            .subscribe { output ->
                val builder = AlertDialog.Builder(this@DialerActivity)
                builder.setMessage(output.message)
                builder.setPositiveButton(output.positiveText) { _, _ -> output.onPositive.invoke() }
                builder.setNegativeButton(output.negativeText) { _, _ -> output.onNegative.invoke() }
                // Cancel, or a back press (allowed by setCancelable), closes the dialog without
                // running onPositive or onNegative.
                builder.setNeutralButton(android.R.string.cancel) { dialog, _ -> dialog.cancel() }
                builder.setCancelable(true)
                builder.show()
            })
    }

    override fun onDestroy() {
        disposables.d()
        super.onDestroy()
    }
}
