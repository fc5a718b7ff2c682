/*
 * Replaces any error with an empty string; the view model uses this for the points text.
 */
package app.errors.silent

import io.reactivex.functions.Function

internal object ErrorToEmptyString : Function<Throwable, String> {
    override fun apply(error: Throwable): String = ""
}
