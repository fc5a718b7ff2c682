package app.channel.handlers2

import io.reactivex.functions.Function

object CaseInsensitiveSortFunction : Function<Any, Any> {

  override fun apply(t: Any): Any {
    // Returns a new sorted list; the input list is left unchanged.
    return (t as List<String>).sortedWith(ContactNameComparator<Any>(String.CASE_INSENSITIVE_ORDER))
  }
}
