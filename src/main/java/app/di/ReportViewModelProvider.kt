/*
 * Koin definition that builds a NewsViewModel from the application given at construction, ignoring
 * scope and parameters.
 */
package app.di

import app.news.viewmodel.NewsViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ReportViewModelProvider(private val application: MainApplication) :
    Function2<Scope, DefinitionParameters, NewsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = NewsViewModel(application)
}
