/*
 * Chooses a NotificationApi implementation by the running Android version. On Oreo (API 26) and
 * later it prepares an intent that opens MainActivity with Flutter launch extras and passes it to
 * NotificationApiPostOreo. Earlier versions get NotificationApiPreOreo built from the application
 * alone. A new instance is produced on every invocation.
 */
package app.di

import android.content.Intent
import android.os.Build
import com.norratra.GabrielRobocallBlocker.MainApplication
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApi
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApiPostOreo
import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApiPreOreo
import com.norratra.GabrielRobocallBlocker.view.ui.main.MainActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class NotificationApiProvider(
    private val application: MainApplication
) : (Scope, DefinitionParameters) -> NotificationApi {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): NotificationApi {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val backgroundMode = FlutterActivityLaunchConfigs.DEFAULT_BACKGROUND_MODE
            // These extras use the keys Flutter's FlutterActivity reads for the initial route, the
            // background mode, and whether to destroy the engine with the activity.
            val intent = Intent(application, MainActivity::class.java)
                .putExtra("route", "/")
                .putExtra("background_mode", backgroundMode)
                .putExtra("destroy_engine_with_activity", true).apply {
                    // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK
                    // removes any existing task so MainActivity opens alone.
                    this.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            NotificationApiPostOreo(application, intent)
        } else {
            NotificationApiPreOreo(application)
        }
    }
}
