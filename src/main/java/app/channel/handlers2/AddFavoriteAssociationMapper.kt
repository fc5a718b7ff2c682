package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.Single
import io.reactivex.functions.Function

class AddFavoriteAssociationMapper(private val handler: ChannelViewModel) :
    Function<Association, Single<Association>> {

    // Looks up the shared group members only when the association has no PlayFab id yet
    override fun apply(association: Association) =
        if (association.playFabId == null) {
            // Both branches yield a Single, so downstream receives exactly one value or an error
            // whichever path runs.
            handler.playFabApi.sharedGroupMembersSingle(association.sharedGroupId)
                .flatMap(AddFavoriteHandler(handler, association))
        } else Single.just(association)

}
