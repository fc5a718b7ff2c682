package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Single as s
import io.flutter.plugin.common.MethodCall
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class StorageChannelFlow(private val provider: ChannelViewModel) : Function<Pair<MethodCall, d_2>, s<Unit>> {
    /**
     * Runs the unknown-caller lookup, then the setter. Errors from either step reach
     * DataErrorFallbackMapper with the request pair.
     */
    override fun apply(data: Pair<MethodCall, d_2>): s<Unit> {
        return s.just(Unit)
            .observeOn(Schedulers.io()).flatMap(BlockUnknownCallerSingleMapper(provider))
            .flatMap(BlockUnknownCallerSetter(provider)).observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(PairDataSupplier(data)).onErrorResumeNext(DataErrorFallbackMapper(data)).andThen(s.just(Unit))
    }
}
