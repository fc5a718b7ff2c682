/*
 * Saves an association using the current member list. It fetches an id from the view model's
 * playFabIdSingle, maps that id through RemoveMemberMapper built from the members, then flat-maps
 * it into AssociationSaveFunction.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class AddFavoriteHandler(
    private val context: ChannelViewModel,
    private val association: Association
) : Function<List<String>, SingleSource<Association>> {
    /**
     * If the id Single or either step fails, the returned source fails with that error.
     */
    override fun apply(members: List<String>): SingleSource<Association> {
        return context.playFabApi.playFabIdSingle()
            .map(RemoveMemberMapper(members))
            .flatMap(
                AssociationSaveFunction(
                    association,
                    context,
                    members
                )
            )
    }
}
