package c.c.a.k3.d.x0.b.gyftmerchantlist.model

/**
 * Base of the items shown in the list of merchants.
 *
 * Descendants are either a Success Item, an Error Item or the [PlaceholderUiModel].
 */
internal sealed class GyftMerchantListUiModel
