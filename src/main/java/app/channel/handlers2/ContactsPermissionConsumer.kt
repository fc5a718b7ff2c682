/*
 * Each Unit it receives asks the handler's permissionsApi to grant the contacts permission.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Consumer

class ContactsPermissionConsumer(
    private val handler: ChannelViewModel
) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        handler.permissionsApi.grantContactsPermission()
    }
}
