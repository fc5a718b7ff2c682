package app.mapping.store

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.BiFunction

/**
 * Adds a number while its deletion is loading or succeeded and removes it otherwise.
 */
object WhitelistAccumulator : BiFunction<MutableMap<String, Unit>, Array<Any>, MutableMap<String, Unit>> {

    /**
     * Mutates and returns the same map each time, so MapCopier copies it downstream. For example,
     * Loading for a number adds it and a later Error removes it.
     */
    override fun apply(t1: MutableMap<String, Unit>, t2: Array<Any>): MutableMap<String, Unit> {
        val phoneNumber = t2[0] as String
        val result = t2[1] as Result<*>
        if (result is Result.Loading || result is Result.Success) {
            t1[phoneNumber] = Unit
        } else {
            t1.remove(phoneNumber)
        }
        return t1
    }
}
