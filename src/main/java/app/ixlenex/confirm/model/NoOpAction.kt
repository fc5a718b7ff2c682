package app.ixlenex.confirm.model

// An action that does nothing.
object NoOpAction : () -> Unit {

    /**
     * Use wherever a () -> Unit action is required but nothing should happen.
     */
    override fun invoke(): Unit = Unit
}
