/*
 * Ignores the error and returns a Single created from NoopSingle, whose item SingletonListMapper
 * wraps into a one-element list.
 */
package app.association.sync

import io.reactivex.Single
import io.reactivex.functions.Function
import favorites.add.single.NoopSingle

class ErrorFallbackSingleFunction(private val viewModel: AssociationViewModel) : Function<Any, Single<*>> {
    override fun apply(t: Any): Single<*> {
        val error = t as Throwable
        val itemSingle = Single.create(NoopSingle)
        return itemSingle.map(SingletonListMapper)
    }
}
