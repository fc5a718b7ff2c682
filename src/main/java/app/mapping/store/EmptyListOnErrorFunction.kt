/*
 * Turns any upstream error into an empty list, discarding the throwable.
 */
package app.mapping.store

import io.reactivex.functions.Function

internal object EmptyListOnErrorFunction : Function<Throwable, List<Any>> {
  override fun apply(throwable: Throwable): List<Any> = emptyList()
}
