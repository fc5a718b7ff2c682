/*
 * Handles a registrations method call. A Single created from RegistrationListParser with the
 * call/result pair feeds RegistrationsChannelFunction before any scheduler switch.
 * BuildRegistrationsHandler then runs on the io scheduler. DataSyncMapper's Completable runs on
 * the Android main thread. An error at any step goes to RegistrationsErrorMapper with the same
 * pair. Once whichever Completable is in use completes, Unit is emitted.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

internal class RegistrationsChannelFlowableBuilder(
    private val handler: ChannelViewModel
) : Function<Any, Single<Unit>> {

    // region Public Methods

    @Suppress("UNCHECKED_CAST")
    override fun apply(arguments: Any): Single<Unit> =
        Single.create(RegistrationListParser(arguments as Pair<MethodCall, MethodChannel.Result>))
                .flatMap(RegistrationsChannelFunction(handler))
                .observeOn(Schedulers.io())
                .flatMap(BuildRegistrationsHandler(handler))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(DataSyncMapper(arguments))
                .onErrorResumeNext(RegistrationsErrorMapper(arguments))
                .andThen(Single.just(Unit))

    // endregion

}
