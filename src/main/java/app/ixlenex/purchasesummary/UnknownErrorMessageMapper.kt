package app.ixlenex.purchasesummary

import f.b.a0.f_2

object UnknownErrorMessageMapper : f_2<Throwable, String> {

    override fun f(item: Throwable): String {
        // Fixed English text, not the string resource ErrorMessageEmitter uses.
        return "Unknown error occurred!"
    }

}
