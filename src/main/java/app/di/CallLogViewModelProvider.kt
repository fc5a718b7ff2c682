/*
 * Koin definition that builds a ReferralsViewModel from the application given at construction,
 * ignoring the scope and parameters it is invoked with.
 */
package app.di

import app.referrals.viewmodel.ReferralsViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class CallLogViewModelProvider(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, ReferralsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ReferralsViewModel(application)
}
