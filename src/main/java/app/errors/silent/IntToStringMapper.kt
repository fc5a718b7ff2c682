/*
 * Turns an integer, here the points total, into its decimal text.
 */
package app.errors.silent

import io.reactivex.functions.Function

internal object IntToStringMapper : Function<Int, String> {
    override fun apply(i: Int): String = i.toString()
}
