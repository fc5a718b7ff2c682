/*
 * Answers a Flutter method call with a fixed package string: ApplicationIdFunction receives that
 * string along with the call pair, and DataErrorMapperB handles any failure.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.reactivex.Single
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Function
import kotlin.Pair

object AppPackageFlowMapper : Function<Pair<MethodCall, MethodChannel.Result>, Single<Unit>> {

    override fun apply(data: Pair<MethodCall, MethodChannel.Result>) = Single.just("com.norratra.GabrielRobocallBlocker")
        .flatMap(ApplicationIdFunction(data))
        .onErrorResumeNext(DataErrorMapperB(data))

}
