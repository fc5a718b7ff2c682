/*
 * Holds display name, points, team and rank, and every field may be null.
 */
package app.zallefen.model

import com.norratra.GabrielRobocallBlocker.service.model.Team

data class ZalleFenDataModel(
    val displayName: String?,
    val points: Int?,
    val team: Team?,
    val rank: Int?,
)
