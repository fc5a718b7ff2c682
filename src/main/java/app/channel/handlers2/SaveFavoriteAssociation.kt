/*
 * Builds an Association from the normalized phone and the incoming group id, with null as the
 * third field, saves it, then emits that same Association.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.Single
import io.reactivex.functions.Function

class SaveFavoriteAssociation(
    private val normalizedPhone: String,
    private val appServices: ChannelViewModel
) : Function<String, Single<Association>> {

    override fun apply(sharedGroupId: String) =
        Association(normalizedPhone, sharedGroupId, null).run {
            // andThen holds back the emit until saveAssociation completes, and a save error skips
            // the emit and reaches the subscriber.
            appServices.userGeneratedDatabaseApi.saveAssociation(this).andThen(Single.just(this))
        }
}
