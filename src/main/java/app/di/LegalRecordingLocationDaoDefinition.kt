/*
 * Resolves a LegalRecordingLocationDao by asking the scope for the PrePopulatedDatabase and
 * returning its DAO.
 */
package app.di

import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.legalrecordinglocation.LegalRecordingLocationDao
import com.norratra.GabrielRobocallBlocker.service.repository.room.prepopulated.PrePopulatedDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LegalRecordingLocationDaoDefinition : (Scope, DefinitionParameters) -> LegalRecordingLocationDao {
    /**
     * Resolution happens at each invocation, so a missing PrePopulatedDatabase definition surfaces
     * here as a Koin lookup error.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
            scope.get<PrePopulatedDatabase>().legalRecordingLocationDao()
}
