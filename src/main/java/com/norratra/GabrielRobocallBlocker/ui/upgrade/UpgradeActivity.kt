/*
 * Shows the upgrade screen and, when its button is tapped, opens the redirect URL from the
 * launching intent through a view intent.
 */
package com.norratra.GabrielRobocallBlocker.ui.upgrade

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.blocker.core.resources.LayoutIds
import app.blocker.core.resources.NotificationLayouts

class UpgradeActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(NotificationLayouts.activity_upgrade)

        // Parsed once during creation; every tap reuses this same Uri.
        val redirectUrl = Uri.parse(intent.getStringExtra("com.norratra.GabrielRobocallBlocker.extra.REDIRECT_URL"))

        findViewById<Button>(LayoutIds.upgradeButton).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, redirectUrl))
        }
    }
}
