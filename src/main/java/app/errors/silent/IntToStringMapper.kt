package app.errors.silent

internal object IntToStringMapper : f.b.a0.f_2<Int, String> {
    /**
     * Turns the points total into display text, e.g. 1250 becomes "1250".
     */
    override fun f(i: Int): String = i.toString()
}
