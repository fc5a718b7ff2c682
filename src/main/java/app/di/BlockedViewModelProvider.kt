/*
 * Builds a BlockedViewModel from the application held since construction; both invoke arguments
 * are ignored.
 */
package app.di

import app.di.ui.blocked.BlockedViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication

class BlockedViewModelProvider(private val application: MainApplication) :
    Function2<k.a.b.n.a, k.a.b.k.a, BlockedViewModel> {
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = BlockedViewModel(application)
}
