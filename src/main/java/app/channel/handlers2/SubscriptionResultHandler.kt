/*
 * Once a subscription arrives, it answers the Flutter call through CurrentSubscriptionWriter.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Subscription
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class SubscriptionResultHandler(private val result: MethodChannel.Result) : Function<Subscription, CompletableSource> {
    /**
     * The subscription value is not passed on, so only its arrival triggers the write.
     */
    override fun apply(subscription: Subscription): CompletableSource {
        return Completable.create(
            CurrentSubscriptionWriter(
                result
            )
        )
    }
}
