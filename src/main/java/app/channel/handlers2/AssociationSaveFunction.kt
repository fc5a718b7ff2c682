package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.Association

/** Saves the association with the first remaining member and removes the members from its shared group. */
class AssociationSaveFunction(
    private val association: Association,
    private val handlers: ChannelViewModel,
    private val members: List<String>,
) : f.b.a0.f_2 {
    /**
     * An empty set returns the association unchanged, and neither the save nor the member removal
     * happens.
     */
    override fun f(t: Any?): Any = if ((t as Set<String>).isNotEmpty()) {
        // Which member is taken depends on the set's iteration order.
        val newAssociation =
            Association(
                association.phone,
                association.sharedGroupId,
                t.first(),
            )

        handlers.userGeneratedDatabaseApi.saveAssociation(newAssociation)
            .b(handlers.playFabApi.removeSharedGroupMembers(newAssociation.sharedGroupId, members).j())
            .d(f.b.s.j(newAssociation))
    } else {
        f.b.s.j(association)
    }
}
