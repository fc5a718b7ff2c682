package c.c.a.k3.d.x0.b.gyftmerchantlist.model

/**
 * Data that should be displayed in a successful item in the list of merchants.
 *
 * @property id ID to be passed back to the view model to identify the item selected.
 * @property iconUrl URL of the merchant's icon.
 *
 * @property name merchant name
 * @property minCardValue guess what, it's the minimum card value.
 * @property maxCardValue and the maximum :)
 * @property selected whether the card is selected or not
 */
data class GyftMerchantListItemDataModel(
        val id: String,
        val iconUrl: String,
        val name: String,
        val minCardValue: Int,
        val maxCardValue: Int,
        val selected: Boolean)
