/*
 * Builds a Single<Intent> from a method call and its result pair. The pair first goes through
 * SpoofDetectionArgsEmitter. SpoofDetectionDeepLinkFlowable then runs on the io scheduler.
 * IntentHandler, which also receives the pair, runs on the Android main thread. An error from any
 * step goes to ErrorFallbackMapper2, which receives the same pair and supplies the fallback
 * Single.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import android.content.Intent

internal class AssociationsSpoofDetectionFlowableBuilder(
    private val handler: ChannelViewModel
) : Function<Any, Single<Intent>> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun apply(arguments: Any): Single<Intent> =
        Single.create(SpoofDetectionArgsEmitter(arguments as Pair<MethodCall, MethodChannel.Result>))
                .observeOn(Schedulers.io())
                .flatMap(SpoofDetectionDeepLinkFlowable(handler))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(IntentHandler(arguments))
                .onErrorResumeNext(ErrorFallbackMapper2(arguments))

    // endregion

}
