package app.channel.handlers2

import app.channel.handlers.ChannelViewModel

class ContactsPermissionConsumer(
    private val handler: ChannelViewModel
) : f.b.a0.e_2<Unit> {

    /**
     * Runs for every emitted Unit and calls grantContactsPermission each time.
     */
    override fun accept(unit: Unit) {
        handler.getPermissionsApi().grantContactsPermission()
    }
}
