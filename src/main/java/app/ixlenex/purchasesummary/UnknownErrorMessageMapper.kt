/*
 * Maps every Throwable to one fixed English message, ignoring the error's type and text.
 */
package app.ixlenex.purchasesummary

import io.reactivex.functions.Function as f_2

object UnknownErrorMessageMapper : f_2<Throwable, String> {

    override fun apply(item: Throwable): String {
        return "Unknown error occurred!"
    }

}
