package crypto.list.item

data class CryptoCurrencyListSuccessItemUiModel(
    val tickerText: String,
    val nameText: String
) : CryptoCurrencyListItemUiModel() {

    // Kept out of the primary constructor so equals/hashCode/toString ignore it.
    var selectAction: () -> Unit = NoOpAction

    /**
     * The action is assigned after construction, so items with equal texts compare equal even when
     * their actions differ.
     */
    constructor(tickerText: String, nameText: String, selectAction: () -> Unit) : this(tickerText, nameText) {
        this.selectAction = selectAction
    }
}
