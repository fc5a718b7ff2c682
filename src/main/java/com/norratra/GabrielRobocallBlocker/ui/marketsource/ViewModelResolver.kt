/*
 * Lazy initializer for MarketSourceViewModel. invoke passes owner, the model class, the qualifier
 * and the parameters (both null unless given) to r0.a.d0.a.n and returns its result.
 */
package com.norratra.GabrielRobocallBlocker.ui.marketsource

import app.robocall.blocker.ui.marketsource.MarketSourceViewModel
import n0.p.j
import v0.a.b.l.a

internal class ViewModelResolver(
    private val owner: j,
    private val qualifier: a? = null,
    private val parameters: (() -> Any)? = null
) : () -> MarketSourceViewModel {
    override fun invoke(): MarketSourceViewModel = r0.a.d0.a.n(owner, MarketSourceViewModel::class, qualifier, parameters)
}
