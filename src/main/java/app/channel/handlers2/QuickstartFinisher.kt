/*
 * Marks the quickstart as finished by setting the stored flag to true, and ignores its Unit input.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class QuickstartFinisher(private val context: ChannelViewModel) : Function<Unit, CompletableSource> {
    override fun apply(unit: Unit): CompletableSource {
        return context.sharedPreferencesApi.setQuickstartFinished(
            true
        )
    }
}
