package app.channel.handlers2

import android.text.format.DateUtils
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseTimeSpanArgumentsException
import io.flutter.plugin.common.MethodCall
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.Date

/**
 * The OS channel's time-span source (same work as RelativeTimeSpanSource): turns the epoch time in
 * the call's arguments into a relative day string such as "Today" or "Yesterday", which
 * ClearStatsMapper then writes as the reply.
 */
class BlacklistFetchSingle(private val data: Pair<*, *>) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        try {
            // Throws if the argument is null or not a Long, even when it is a boxed Int.
            val epochTime = (data.first as MethodCall).arguments as Long
            emitter.onSuccess(
                DateUtils.getRelativeTimeSpanString(epochTime, Date().time, DateUtils.DAY_IN_MILLIS).toString()
            )
        } catch (exception: Exception) {
            // Every failure is reported as this one exception, and the original cause is dropped.
            emitter.onError(MainViewModelUnableToParseTimeSpanArgumentsException)
        }
    }
}
