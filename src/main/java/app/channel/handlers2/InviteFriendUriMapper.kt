package app.channel.handlers2

import android.content.Intent
import android.net.Uri
import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.Single as g_2
import io.reactivex.functions.Function
import io.reactivex.Single

class InviteFriendUriMapper(
    private val provider: ChannelViewModel,
    private val association: Association) : Function<Uri, g_2<Intent>> {
    /**
     * Builds the invite intent from the given uri, plus the provider and association captured at
     * construction.
     */
    override fun apply(uri: Uri): g_2<Intent> {
        return Single.create(InviteFriendIntentEmitter(provider, uri, association))
    }
}
