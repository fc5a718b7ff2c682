package app.ui.search.whitelist.model

data class WhitelistErrorItemUiModel(
  val descriptionText: String
) : WhitelistItemUiModel() {
  // Kept out of the primary constructor so it takes no part in equals, hashCode and toString
  var retryAction: () -> Unit = EmptyRetryAction

  /**
   * The retry action is set after the primary constructor, so rows with equal text compare equal.
   */
  constructor(descriptionText: String, retryAction: () -> Unit) : this(descriptionText) {
    this.retryAction = retryAction
  }
}
