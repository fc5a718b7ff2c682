package app.channel.handlers2

import android.text.format.DateUtils
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseTimeSpanArgumentsException
import java.util.Date
import kotlin.Pair

/**
 * Turns the epoch time in the call data into a relative day string such as "Today" or "Yesterday".
 */
internal class RelativeTimeSpanSource(
    private val data: Pair<f.a.c.a.f_2, f.a.c.a.g_2.d_2>
) : f.b.v<String> {

    // region Public Methods

    override fun a(e: f.b.t<String>) {
        try {
            // Throws if `b` is null or not a Long, even when it is a boxed Int.
            val epochTime = data.first.b as Long
            val relativeTimeSpan = DateUtils.getRelativeTimeSpanString(epochTime, Date().time, DateUtils.DAY_IN_MILLIS).toString()

            e.b(relativeTimeSpan)
        } catch (exception: Exception) {
            // Every failure is reported as this one exception, and the original cause is dropped.
            e.d(MainViewModelUnableToParseTimeSpanArgumentsException)
        }
    }

    // endregion

}
