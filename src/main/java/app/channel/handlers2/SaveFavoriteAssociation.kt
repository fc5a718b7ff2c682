package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association

class SaveFavoriteAssociation(
    private val normalizedPhone: String,
    private val appServices: ChannelViewModel
) : f.b.a0.f_2<String, f.b.s<Association>> {

    /**
     * The third Association argument is always null. After saving, that same Association instance
     * is passed on.
     */
    override fun f(sharedGroupId: String) =
        Association(normalizedPhone, sharedGroupId, null).run {
            appServices.userGeneratedDatabaseApi.saveAssociation(this).d(f.b.b0.e.f.k_2(this))
        }
}
