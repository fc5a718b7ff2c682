/*
 * Adds the first two elements of the array as Ints. For example, [3, 4] gives 7.
 */
package app.channel.handlers2

import io.reactivex.functions.Function

object SumArgumentsHandler : Function<Array<Any>, Int> {
    override fun apply(args: Array<Any>): Int {
        return (args[0] as Int) + (args[1] as Int)
    }
}
