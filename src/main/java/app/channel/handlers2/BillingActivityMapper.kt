/*
 * Given an Activity, reads a string argument from the call through ArgumentStringEmitter. It
 * passes that string to BillingPurchaseFlowable along with the owner and the Activity, and emits
 * Unit once that Completable completes.
 */
package app.channel.handlers2

import android.app.Activity
import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single

class BillingActivityMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>,
    private val owner: ChannelViewModel,
) : Function<Activity, Single<Unit>> {

    /**
     * andThen turns the Completable back into a Single that emits one Unit. An error at any step
     * skips it and fails the Single.
     */
    override fun apply(t: Activity) =
        Single.create(
            ArgumentStringEmitter(
                data,
            ),
        ).flatMapCompletable(
            BillingPurchaseFlowable(
                owner,
                t,
            ),
        ).andThen(
            Single.just(Unit),
        )
}
