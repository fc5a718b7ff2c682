package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

/**
 * The input is ignored; every call returns contactsApi's contacts-observer flowable.
 */
internal class ContactsObserverFlowableMapper(
    private val handler: ChannelViewModel
) : Function<Unit, Any> {

    // region Public Methods

    override fun apply(unit: Unit): Any =
        handler.contactsApi.contactsContentObserverFlowable()

    // endregion

}
