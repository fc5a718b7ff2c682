/*
 * Ignores its input and takes the first list from the blacklisted-numbers stream as a Single,
 * which errors if that stream completes empty.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single

class BlacklistedNumbersLoader(val component: ChannelViewModel) : Function<Any, Single<List<String>>> {

    override fun apply(t: Any): Single<List<String>> {
        return component.userGeneratedDatabaseApi.blacklistedNumbersFlowable().firstOrError()
    }
}
