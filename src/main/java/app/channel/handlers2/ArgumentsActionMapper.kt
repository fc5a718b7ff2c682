/*
 * Turns a list of strings into a Completable that, when subscribed, hands the list and the call
 * and result pair to StorageWriteEmitter2.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal class ArgumentsActionMapper(private val data: Pair<MethodCall, MethodChannel.Result>) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        // A value that is not a list makes this cast throw inside apply.
        val list = t as List<String>
        val numbers = list

        return Completable.create(StorageWriteEmitter2(data, numbers))
    }
}
