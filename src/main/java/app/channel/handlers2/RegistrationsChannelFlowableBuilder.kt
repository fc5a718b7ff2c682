package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * `arguments` must be a Pair of call data and result, and that same Pair feeds every later step.
 */
internal class RegistrationsChannelFlowableBuilder(
    private val handler: ChannelViewModel
) : Function<Any, Any> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun apply(arguments: Any): Any =
        Single.create(RegistrationListParser(arguments as Pair<MethodCall, MethodChannel.Result>))
                .g(RegistrationsChannelFunction(handler))
                .l(Schedulers.io())
                .g(BuildRegistrationsHandler(handler))
                .l(AndroidSchedulers.mainThread())
                .h(DataSyncMapper(arguments))
                .k(OnboardingFinishedQueryArgs(arguments))
                .d(Single.just(Unit))

    // endregion

}
