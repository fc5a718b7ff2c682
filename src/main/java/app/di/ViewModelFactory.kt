package app.di

import app.mapping.rx.OptInsViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope

class ViewModelFactory(private val application: MainApplication) :
	(Scope, k.a.b.k.a) -> OptInsViewModel {
	/**
	 * Builds a new OptInsViewModel on every call; the Koin parameters are ignored.
	 */
	override fun invoke(_scope: Scope, _params: k.a.b.k.a) =
		OptInsViewModel(application)
}
