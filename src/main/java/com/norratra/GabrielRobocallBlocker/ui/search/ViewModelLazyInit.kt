/*
 * Serves as the lazy initializer for SearchActivity's view model: invoke passes the owner,
 * SearchViewModel::class, the qualifier and the parameters function to r0.a.d0.a.n.
 */
package com.norratra.GabrielRobocallBlocker.ui.search

import core.app.main.ui.search.SearchViewModel

import n0.p.j

import v0.a.b.l.a

internal class ViewModelLazyInit(
  private val owner: j,
  private val qualifier: a? = null,
  private val parameters: (() -> Nothing)? = null
) : () -> SearchViewModel {
  override fun invoke(): SearchViewModel =
    r0.a.d0.a.n(owner, SearchViewModel::class, qualifier, parameters)
}
