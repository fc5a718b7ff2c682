/*
 * Adds each Disposable passed to accept to the owner's disposables; a null argument throws.
 */
package app.channel.handlers

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class PermissionEventForwarderS (private val owner : ChannelViewModel) : Consumer<Disposable> {

    override fun accept(t: Disposable?) {

        owner.disposables.add(t!!)
    }
}
