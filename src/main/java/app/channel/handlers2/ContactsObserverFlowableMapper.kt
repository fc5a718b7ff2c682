package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

/**
 * The input is ignored; every call returns contactsApi's contacts-observer flowable.
 */
internal class ContactsObserverFlowableMapper(
    private val handler: ChannelViewModel
) : f.b.a0.f_2<Unit, Any> {

    // region Public Methods

    override fun f(unit: Unit): Any =
        handler.contactsApi.contactsContentObserverFlowable()

    // endregion

}
