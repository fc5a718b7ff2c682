package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Consumer

/**
 * After the contacts permission dialog has answered (code 2501), tells PermissionsApi to re-check
 * the contacts permission, so contactsPermissionGrantedFlowable and the content observers built on
 * it see a grant.
 */
class ContentChangedHandler(private val context: ChannelViewModel) : Consumer<Unit> {
    override fun accept(t: Unit) {
        context.permissionsApi.grantContactsPermission()
    }
}
