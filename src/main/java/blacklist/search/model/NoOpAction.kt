package blacklist.search.model

/**
 * Empty action class which acts as a null object for the
 * retry action of [BlacklistErrorItemUiModel]
 */
object NoOpAction : () -> Unit {
    /**
     * Does nothing, so retryAction never needs a null check.
     */
    override fun invoke() {}
}
