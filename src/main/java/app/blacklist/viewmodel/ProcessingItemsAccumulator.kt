package app.blacklist.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.BiFunction

object ProcessingItemsAccumulator : BiFunction<MutableMap<String, Unit>, Array<Any?>, MutableMap<String, Unit>> {

    override fun apply(items: MutableMap<String, Unit>, nextItem: Array<Any?>): MutableMap<String, Unit> {
        val first = nextItem[0] as String
        val second = nextItem[1] as Result<*>

        // Loading and Success mark the number. It stays marked after Success, and only another
        // result removes it.
        when (second) {
            is Result.Loading, is Result.Success -> items[first] = Unit
            else -> items.remove(first)
        }

        return items
    }
}
