package blacklist.search.model

/**
 * Class to represent a loading item when handling a blacklist item
 */
object ProgressItemUiModel : BlacklistUiModel()
