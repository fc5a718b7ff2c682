/*
 * Supplies Koin with an AssociationViewModel built from the application held at construction,
 * ignoring the scope and any definition parameters passed in.
 */
package app.di

import app.association.sync.AssociationViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ApplicationViewModelDefinition(private val application: MainApplication) : (Scope, DefinitionParameters) -> AssociationViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): AssociationViewModel = AssociationViewModel(application)
}
