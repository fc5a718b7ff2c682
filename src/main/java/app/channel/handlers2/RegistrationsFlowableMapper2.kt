/*
 * Answers one incoming call. It loads data on the io thread through RegistrationsUnitMapper, maps
 * it on the main thread, writes the reply with the call's Pair, and then emits Unit.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

// f.b.a0.f
class SetEmailSingleMapper(private val services: ChannelViewModel) : Function<Any, Single<Unit>> {
    @Throws(Exception::class)
    override fun apply(value: Any): Single<Unit> {
        val data = value as Pair<*, *>
        // RegistrationsErrorResumeFunction replaces a failed load with its fallback, so the reply
        // step still runs.
        val single = Single.just(Unit).observeOn(Schedulers.io()).flatMap(RegistrationsUnitMapper(services)).observeOn(AndroidSchedulers.mainThread())
            .map(ComplaintsAndPayoutsMapper(ComplaintsPayoutsToMap))
            .onErrorResumeNext(RegistrationsErrorResumeFunction(RegistrationsErrorFallback))
        return single.flatMapCompletable(MapFunctionAdapter(RegistrationsResultMapper(data)))
            .onErrorResumeNext(RegistrationsErrorMapper(data))
            .andThen(Single.just(Unit))
    }
}
