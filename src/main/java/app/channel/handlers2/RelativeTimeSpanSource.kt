/*
 * Turns an epoch time in milliseconds, taken from the call's arguments, into a relative text
 * measured against the current time, and emits that text through a Single.
 */
package app.channel.handlers2

import android.text.format.DateUtils
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseTimeSpanArgumentsException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.Date
import kotlin.Pair

internal class RelativeTimeSpanSource(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : SingleOnSubscribe<String> {

    // region Public Methods

    override fun subscribe(e: SingleEmitter<String>) {
        // Any failure, including arguments that are not a Long, becomes the fixed
        // MainViewModelUnableToParseTimeSpanArgumentsException error.
        try {
            val epochTime = data.first.arguments as Long
            // With DAY_IN_MILLIS as the minimum resolution, differences below a day are not given
            // in hours or minutes. For example, a time three days before now gives text such as "3
            // days ago", worded for the device locale.
            val relativeTimeSpan = DateUtils.getRelativeTimeSpanString(epochTime, Date().time, DateUtils.DAY_IN_MILLIS).toString()

            e.onSuccess(relativeTimeSpan)
        } catch (exception: Exception) {
            e.onError(MainViewModelUnableToParseTimeSpanArgumentsException)
        }
    }

    // endregion

}
