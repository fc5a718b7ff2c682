/*
 * Swallows any error and yields an empty row list instead.
 */
package app.contacts.viewmodel

import io.reactivex.functions.Function

object EmptyListOnError2 : Function<Throwable, List<Array<Any>>> {
    override fun apply(it: Throwable): List<Array<Any>> = emptyList()
}
