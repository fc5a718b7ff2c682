/*
 * One summary row made of an icon URL, a name text and an amount text, all three of which take
 * part in equality and toString.
 */
package app.ixlenex.purchasesummary.item

internal data class PurchaseSummaryItem(
    val iconUrl: String,
    val nameText: String,
    val amountText: String
) {
    override fun toString(): String =
        "GyftPurchaseSummaryItemUiModel(iconUrl=$iconUrl, nameText=$nameText, amountText=$amountText)"
}
