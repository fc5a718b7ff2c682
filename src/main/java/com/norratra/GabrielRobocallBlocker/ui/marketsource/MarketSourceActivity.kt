/*
 * Shows MarketSourceFragment in this activity's layout. On any finishFlowable item, whatever its
 * value, it restarts the app at StartActivity in a fresh task. The subscription goes to
 * disposables, and onDestroy calls d() on it before super.
 */
package com.norratra.GabrielRobocallBlocker.ui.marketsource

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.robocall.blocker.R
import app.robocall.blocker.ui.marketsource.MarketSourceFragment
import com.norratra.GabrielRobocallBlocker.ui.start.StartActivity

class MarketSourceActivity : AppCompatActivity() {
    private val viewModel by lazy(ViewModelResolver(this))
    private val disposables = r0.a.z.b()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_source)
        supportFragmentManager.beginTransaction()
            .i(R.id.container, MarketSourceFragment())
            .e()
        disposables.c(viewModel.finishFlowable
            .J { Unit }
            .v(r0.a.y.b.a.a())
            .subscribe {
                val intent = Intent(this@MarketSourceActivity, StartActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the current task, so this activity
                // goes away and back cannot return to it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                // Zero resource IDs suppress the switch animation.
                overridePendingTransition(0, 0)
            })
    }

    override fun onDestroy() {
        disposables.d()
        super.onDestroy()
    }
}
