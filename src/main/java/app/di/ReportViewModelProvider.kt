package app.di

import app.news.viewmodel.NewsViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication

class ReportViewModelProvider(private val application: MainApplication) :
    Function2<k.a.b.n.a, k.a.b.k.a, NewsViewModel> {
    /**
     * Returns a new NewsViewModel per call; scope and parameters are ignored.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = NewsViewModel(application)
}
