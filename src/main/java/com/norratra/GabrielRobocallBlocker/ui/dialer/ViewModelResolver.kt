/*
 * Initializer for `by lazy`: invoke runs on the first viewModel access and returns r0.a.d0.a.n's
 * result for the owner and DialerViewModel.
 */
package com.norratra.GabrielRobocallBlocker.ui.dialer

import app.robocall.blocker.ui.dialer.DialerViewModel
import n0.p.j
import v0.a.b.l.a

internal class ViewModelResolver(
    private val owner: j,
    private val qualifier: a? = null,
    private val parameters: (() -> Any)? = null
) : () -> DialerViewModel {
    override fun invoke(): DialerViewModel = r0.a.d0.a.n(owner, DialerViewModel::class, qualifier, parameters)
}
