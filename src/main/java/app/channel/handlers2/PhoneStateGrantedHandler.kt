/*
 * For each Unit it receives, calls the permissions API to grant the phone state permission.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Consumer

class PhoneStateGrantedHandler(private val handler: ChannelViewModel) : Consumer<Unit> {

    override fun accept(u: Unit) {
        handler.permissionsApi.grantPhoneStatePermission()
    }

}
