package blacklist.search.model

/**
 * Class representing all possible UI models
 */
sealed class BlacklistUiModel
