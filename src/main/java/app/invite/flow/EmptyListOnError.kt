/*
 * Fallback that swallows any throwable and emits an empty list.
 */
package app.invite.flow

import io.reactivex.functions.Function

object EmptyListOnError : Function<Throwable, List<Nothing>> {

    override fun apply(t: Throwable): List<Nothing> {
        return emptyList()
    }
}
