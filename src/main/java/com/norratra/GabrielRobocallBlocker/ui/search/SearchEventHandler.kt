/*
 * Turns each event from SearchActivity into a fragment change chosen by kind, ignoring the event's
 * value. Kind 0 calls X() on the activity's n(). Kinds 1, 2 and 3 each build a transaction that
 * passes a new BlockedNumbersFragment, SearchResultsFragment or SearchDetailFragment to b on the
 * container, then calls d(null) and e(). Any other kind throws NullPointerException.
 */
package com.norratra.GabrielRobocallBlocker.ui.search

import core.app.main.resources.LayoutIds
import core.app.main.ui.search.blocked.BlockedNumbersFragment
import core.app.main.ui.search.detail.SearchDetailFragment
import core.app.main.ui.search.results.SearchResultsFragment

import n0.m.d.z

import r0.a.b0.e

class SearchEventHandler<T>(private val kind: Int, private val activity: SearchActivity) : e<T> {
    override fun accept(value: T) {
        when (kind) {
            // SearchActivity binds kind 0 to backRequests, so each back request leads to one X()
            // call.
            0 -> activity.n().X()
            1 -> {
                val transaction: z = n0.m.d.a(activity.n())
                transaction.b(LayoutIds.container, BlockedNumbersFragment())
                transaction.d(null)
                transaction.e()
            }
            2 -> {
                val transaction: z = n0.m.d.a(activity.n())
                transaction.b(LayoutIds.container, SearchResultsFragment())
                transaction.d(null)
                transaction.e()
            }
            3 -> {
                val transaction: z = n0.m.d.a(activity.n())
                transaction.b(LayoutIds.container, SearchDetailFragment())
                transaction.d(null)
                transaction.e()
            }
            else -> throw NullPointerException()
        }
    }
}
