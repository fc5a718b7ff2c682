/*
 * Ignores its Unit input and returns a Completable created from SuccessResultOnSubscribe with the
 * held call/result pair; nothing runs until that Completable is subscribed.
 */
package app.channel.handlers2

import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.functions.Function

internal class DataSyncMapper(
    private val data: Pair<MethodCall, MethodChannel.Result>
) : Function<Unit, Completable> {

    // region Public Methods

    override fun apply(it: Unit): Completable =
        Completable.create(SuccessResultOnSubscribe(data))

    // endregion

}
