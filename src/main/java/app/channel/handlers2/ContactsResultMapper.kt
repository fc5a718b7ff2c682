/*
 * Wraps a list in a Completable that, on each subscription, hands it with the Flutter method
 * result to ContactsResultWriter.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodChannel

class ContactsResultMapper(val methodChannelResult: MethodChannel.Result) : Function<Any, Completable> {
    override fun apply(result: Any): Completable {
        result as List<*>
        return Completable.create(ContactsResultWriter(methodChannelResult, result))
    }
}
