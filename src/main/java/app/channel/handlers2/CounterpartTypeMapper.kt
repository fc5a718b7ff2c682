/*
 * Builds a two-entry map that pairs the fixed type with each counterpart string it gets.
 */
package app.channel.handlers2

import io.reactivex.functions.Function

class CounterpartTypeMapper(
    private val type: String,
) : Function<String, Map<String, String>> {

    override fun apply(t: String) =
        mapOf(
            "type" to type,
            "counterpart" to t,
        )
}
