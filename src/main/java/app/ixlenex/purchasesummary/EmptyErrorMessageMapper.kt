/*
 * Maps every Throwable to the same empty message, ignoring the error itself.
 */
package app.ixlenex.purchasesummary

import io.reactivex.functions.Function as f_2

object EmptyErrorMessageMapper : f_2<Throwable, String> {

    override fun apply(item: Throwable): String {
        return ""
    }

}
