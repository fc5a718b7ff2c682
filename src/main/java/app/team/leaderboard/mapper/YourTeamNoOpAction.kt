/*
 * Named do-nothing action for the Your Team tab button while it is selected.
 */
package app.team.leaderboard.mapper

object YourTeamNoOpAction : () -> Unit {
    override fun invoke() {}
}
