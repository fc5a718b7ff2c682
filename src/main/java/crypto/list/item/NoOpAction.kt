package crypto.list.item

/**
 * A function that takes no parameters and returns no values. The body of this function is empty and
 * does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * Default select action: invoking it on an item built without one does nothing.
     */
    override fun invoke() {}
}
