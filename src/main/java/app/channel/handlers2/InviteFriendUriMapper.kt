package app.channel.handlers2

import android.content.Intent
import android.net.Uri
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association
import f.b.g_2

class InviteFriendUriMapper(
    private val provider: ChannelViewModel,
    private val association: Association) : f.b.a0.f_2<Uri, g_2<Intent>> {
    /**
     * Builds the invite intent from the given uri, plus the provider and association captured at
     * construction.
     */
    override fun f(uri: Uri): g_2<Intent> {
        return f.b.b0.e.f.a(InviteFriendIntentEmitter(provider, uri, association))
    }
}
