package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.intent.IntentSingles
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class StorageChannelHandler3(private val channel: ChannelViewModel) : Function<Any, Flowable<*>> {

    override fun apply(o: Any): Flowable<*> {
        val methodChannel = o as MethodChannel
        // Every branch below reads this one shared feed, so each filter sees every method call.
        val methodCallFeed = IntentSingles.methodCallEvents(methodChannel)
            .y()
            .v(1)
            .J(1, StorageChannelHandlerConsumer(channel))
        // Each filter passes only its own method name. A call whose name matches no filter reaches
        // no handler, so a new method needs its own filter and handler entry in this list.
        return Flowable.merge(
            listOf(
                Flowable.merge(
                    listOf(
                        methodCallFeed.F(OnboardingFilter)
                            .F(BuildStorageChannelHandler(channel)),
                        methodCallFeed.F(OnboardingFinishedFilter)
                            .F(StorageChannelDispatcher(channel)),
                        methodCallFeed.F(AcceptTermsFilter)
                            .F(StorageChannelHandler(channel)),
                        methodCallFeed.F(TermsAcceptedFilter)
                            .F(StorageTermsFlowMapper(channel)),
                        methodCallFeed.F(ApplyReferralFilter)
                            .F(StorageChannelBindingFunction(channel)),
                        methodCallFeed.F(ReferralAppliedFilter)
                            .F(StorageRewardsFlowMapper(channel)),
                        methodCallFeed.F(FinishQuickstartFilter)
                            .F(StorageWriteMapper(channel)),
                        methodCallFeed.F(QuickstartFinishedFilter)
                            .F(StorageChainMapper(channel)),
                        methodCallFeed.F(CallBlockingEnabledFilter)
                            .m(StorageReadMapper(channel)),
                        methodCallFeed.F(SwitchCallBlockingFilter)
                            .F(StorageChannelFlowMapper(channel)),
                        methodCallFeed.F(BlockNotWhitelistedCallsFilter)
                            .m(StorageChannelFlowableMapper(channel)),
                        methodCallFeed.F(BlockNotWhitelistedFilter)
                            .F(StorageChannelFunction(channel)),
                        methodCallFeed.F(BlockInternationalCallsFilter)
                            .m(StorageChannelPipelineFunction(channel)),
                        methodCallFeed.F(SwitchBlockInternationalCallsFilter)
                            .F(StorageChannelHandler4(channel)),
                        methodCallFeed.F(PrivateCallsFilter)
                            .m(StorageCallbackFlowableMapper(channel)),
                        methodCallFeed.F(SwitchBlockPrivateCallsFilter)
                            .F(StorageChannelFlow(channel)),
                        methodCallFeed.F(LocalizationsFilter)
                            .m(StorageMethodFlowableMapper(channel))
                    )
                )
            )
        )
    }
}
