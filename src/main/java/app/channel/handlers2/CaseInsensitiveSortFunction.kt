/*
 * Returns a new list sorted by ContactNameComparator in case-insensitive string order; the input
 * list stays unchanged.
 */
package app.channel.handlers2

import io.reactivex.functions.Function

object CaseInsensitiveSortFunction : Function<List<Array<Any>>, List<Array<Any>>> {

  override fun apply(t: List<Array<Any>>): List<Array<Any>> {
    return t.sortedWith(ContactNameComparator<Any>(String.CASE_INSENSITIVE_ORDER))
  }
}
