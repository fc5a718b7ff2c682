package app.ixlenex.purchasesummary

import f.b.a0.f_2

/**
 * Every failure maps to the same text, whatever the throwable.
 */
object EmptyErrorMessageMapper : f_2<Throwable, String> {

    override fun f(item: Throwable): String {
        return ""
    }

}
