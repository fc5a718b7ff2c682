/*
 * Folds one [code, Result] pair from ResultCodeMapper into the map of codes in progress, changing
 * that same map in place and returning it, as a scan step needs.
 */
package app.mapping.model

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.BiFunction

// Keeps the codes whose deletion is still loading or has succeeded.
object ResultAccumulator : BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any {
        val t1 = t1 as MutableMap<String, Any>
        val t2 = t2 as Array<Any>
        val code = t2[0] as String
        val result = t2[1] as Result<*>

        // For example, Loading for "212" adds the key "212" and a later Success keeps it. Any
        // other Result for "212" removes it, and removing a code that is absent changes nothing.
        if (result is Result.Loading || result is Result.Success<*>) {
            t1[code] = Unit
        } else {
            t1.remove(code)
        }

        return t1
    }
}
