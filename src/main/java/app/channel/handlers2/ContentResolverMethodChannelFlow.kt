package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import app.intent.IntentSingles
import io.reactivex.Flowable as g_2
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodChannel

class ContentResolverMethodChannelFlow(private val provider: ChannelViewModel) : Function<MethodChannel, g_2<Unit>> {
    override fun apply(methodChannel: MethodChannel): g_2<Unit> {
        // There are three independent branches: both permissions together, the contacts permission
        // alone, and method-call events from the channel. Both permission branches use the same
        // 100 ms setting.
        return g_2.merge(listOf(
            g_2.combineLatest(
                provider.permissionsApi.contactsPermissionGrantedFlowable,
                provider.permissionsApi.readPhoneStatePermissionGrantedFlowable,
                PermissionResultsCombiner
            )
                .switchMapSingle(SuccessPairFilter).switchMap(ContentResolverCountsFlow(provider))
                .debounce(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .switchMapSingle(CompletionMapper(methodChannel)),

            provider.permissionsApi.contactsPermissionGrantedFlowable
                .switchMapSingle(SuccessResultFilter).switchMap(ContactsObserverFlowableMapper(provider))
                .debounce(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .switchMapSingle(MethodChannelCompletionMapper2(methodChannel)),

            IntentSingles.methodCallEvents(methodChannel).share().replay(1)
                .autoConnect(1, ContentResolverEventConsumer(provider)).let {
                    // One shared event stream is split three ways, by MethodNameFilter,
                    // ContactsFilter and ReadContentImageFilter.
                    g_2.merge(listOf(
                        it.switchMapSingle(MethodNameFilter).flatMapSingle(ContentResolverFlowBuilder(provider)),
                        it.switchMapSingle(ContactsFilter).flatMapSingle(ContentResolverChannelFunction(provider)),
                        it.switchMapSingle(ReadContentImageFilter).flatMapSingle(ContactsMethodFlowable(provider))))
                }
        ))
    }
}
