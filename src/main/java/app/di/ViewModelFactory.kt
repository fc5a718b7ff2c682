/*
 * Acts as a Koin definition function that ignores its scope and parameters and builds a new
 * OptInsViewModel from the held application on every call.
 */
package app.di

import app.mapping.rx.OptInsViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ViewModelFactory(private val application: MainApplication) :
	(Scope, DefinitionParameters) -> OptInsViewModel {
	override fun invoke(_scope: Scope, _params: DefinitionParameters) =
		OptInsViewModel(application)
}
