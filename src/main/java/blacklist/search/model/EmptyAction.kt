package blacklist.search.model

/**
 * Empty action class which acts as a null object for the
 * delete action of [BlacklistSuccessItemUiModel]
 */
object EmptyAction : () -> Unit {
    /**
     * Does nothing, so deleteAction stays non-null when none is given.
     */
    override fun invoke() {}
}
