package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class PhoneNumbersLookup(private val handler: ChannelViewModel) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        // Any List is accepted; element types are left to ContactByPhoneHandler.
        val list = t as List<*>
        val numbers = list

        val contactsFlowable = Flowable.fromIterable(numbers).flatMapSingle(ContactByPhoneHandler(handler))
        return f.b.b0.e.b.r0(contactsFlowable)
    }
}
