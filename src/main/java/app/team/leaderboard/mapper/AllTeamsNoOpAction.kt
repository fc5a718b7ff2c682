/*
 * Named do-nothing action for the All Teams tab button while it is selected.
 */
package app.team.leaderboard.mapper

object AllTeamsNoOpAction : () -> Unit {
    override fun invoke() {}
}
