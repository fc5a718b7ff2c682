package app.settings.viewmodel

import io.reactivex.Completable
import io.reactivex.functions.Function
import kotlin.Unit

class ArgsCompletionMapper(private val args: Array<out String>) : Function<Unit, Completable> {
    /**
     * The array must hold at least two elements, or indexing throws before any Completable is
     * returned.
     */
    override fun apply(unit: Unit): Completable {
        // The arguments are only read; the operation completes at once without sending them anywhere.
        val firstArg = args[0]
        val secondArg = args[1]
        return Completable.complete()
    }
}
