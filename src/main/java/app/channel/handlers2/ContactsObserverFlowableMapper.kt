/*
 * Ignores its Unit input and returns the contacts content-observer Flowable from the held
 * ChannelViewModel's contacts API, passing each of its Unit emissions downstream.
 */
package app.channel.handlers2

import io.reactivex.Flowable
import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function

internal class ContactsObserverFlowableMapper(
    private val handler: ChannelViewModel
) : Function<Unit, Flowable<Unit>> {

    // region Public Methods

    override fun apply(unit: Unit): Flowable<Unit> =
        handler.contactsApi.contactsContentObserverFlowable()

    // endregion

}
