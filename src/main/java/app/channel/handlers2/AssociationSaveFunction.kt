/*
 * Rebuilds an association around the first element of an incoming set, saves it, then removes the
 * given members from its shared group and emits the new association.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function
import io.reactivex.Single

/** Saves the association with the first remaining member and removes the members from its shared group. */
class AssociationSaveFunction(
    private val association: Association,
    private val handlers: ChannelViewModel,
    private val members: List<String>,
) : Function<Any, Single<Association>> {
    /**
     * With an empty set nothing is saved and the original association is emitted as it was.
     */
    override fun apply(t: Any): Single<Association> = if ((t as Set<String>).isNotEmpty()) {
        val newAssociation =
            Association(
                association.phone,
                association.sharedGroupId,
                t.first(),
            )

        // Errors from removing members are swallowed, but errors from saving are not.
        handlers.userGeneratedDatabaseApi.saveAssociation(newAssociation)
            .andThen(handlers.playFabApi.removeSharedGroupMembers(newAssociation.sharedGroupId, members).onErrorComplete())
            .andThen(Single.just(newAssociation))
    } else {
        Single.just(association)
    }
}
