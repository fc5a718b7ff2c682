package app.errors.silent

internal object ErrorToEmptyString : f.b.a0.f_2<Throwable, String> {
    /**
     * Any failure, whatever its type, is replaced by an empty string.
     */
    override fun f(error: Throwable): String = ""
}
