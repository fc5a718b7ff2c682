/*
 * Builds one long-running Flowable that serves the Flutter channel. It merges outgoing events from
 * the phone-state and downvote interactors, which are forwarded to Dart, with incoming method
 * calls, which ChannelMethodDispatcher handles. It emits Unit once per handled item.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.intent.IntentSingles
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class PlayFabChannelHandler(private val context: ChannelViewModel) : Function<MethodChannel, Flowable<Unit>> {
    override fun apply(methodChannel: MethodChannel): Flowable<Unit> {
        // The outer merge subscribes to both sources together, so a slow call does not hold up
        // pushed events, and the reverse also holds.
        return Flowable.merge(
            listOf(
                Flowable.merge(
                    listOf(
                        context.phoneStateInteractor.processAcceptVerifiedCall,
                        context.downvoteInteractor
                            .processDownvoteFlowable
                            .switchMapSingle(PositiveCountFilter)
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapSingle(MethodChannelCompletionMapper(
                            methodChannel
                        )
                    ),
                IntentSingles
                    .methodCallEvents(methodChannel)
                    .flatMapSingle(ChannelMethodDispatcher(
                            context
                        )
                    )
            )
        )
    }
}
