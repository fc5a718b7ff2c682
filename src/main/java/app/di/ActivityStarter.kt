/*
 * Acts as an RxJava consumer that passes each received intent straight to startActivity on the
 * application.
 */
package app.di

import android.content.Intent
import com.norratra.GabrielRobocallBlocker.MainApplication
import io.reactivex.functions.Consumer

/**
 * Starts an activity.
 */
class ActivityStarter(
    private val application: MainApplication
) : Consumer<Intent> {

    override fun accept(intent: Intent?) {
        application.startActivity(intent)
    }
}
