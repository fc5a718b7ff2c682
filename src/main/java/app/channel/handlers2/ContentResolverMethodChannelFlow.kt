package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.intent.IntentSingles
import f.b.g_2
import java.util.concurrent.TimeUnit

class ContentResolverMethodChannelFlow(private val provider: ChannelViewModel) : f.b.a0.f_2<f.a.c.a.g_2, g_2<*>> {
    override fun f(methodChannel: f.a.c.a.g_2): g_2<*> {
        // There are three independent branches: both permissions together, the contacts permission
        // alone, and method-call events from the channel. Both permission branches use the same
        // 100 ms setting.
        return g_2.q(listOf(
            g_2.d(
                provider.permissionsApi.getContactsPermissionGrantedFlowable(),
                provider.permissionsApi.getReadPhoneStatePermissionGrantedFlowable(),
                PermissionResultsCombiner.instance
            )
                .F(SuccessPairFilter).E(ContentResolverCountsFlow(provider))
                .g(100L, TimeUnit.MILLISECONDS).r(f.b.x.b.a.a())
                .F(CompletionMapper(methodChannel)),

            provider.permissionsApi.getContactsPermissionGrantedFlowable()
                .F(SuccessResultFilter).E(ContactsObserverFlowableMapper(provider))
                .g(100L, TimeUnit.MILLISECONDS).r(f.b.x.b.a.a())
                .F(MethodChannelCompletionMapper2(methodChannel)),

            IntentSingles.methodCallEvents(methodChannel).y().v(1)
                .J(1, ContentResolverEventConsumer(provider)).let {
                    // One shared event stream is split three ways, by MethodNameFilter,
                    // ContactsFilter and ReadContentImageFilter.
                    g_2.q(listOf(
                        it.F(MethodNameFilter).F(ContentResolverFlowBuilder(provider)),
                        it.F(ContactsFilter).F(ContentResolverChannelFunction(provider)),
                        it.F(ReadContentImageFilter).m(ContactsMethodFlowable(provider))))
                }
        ))
    }
}
