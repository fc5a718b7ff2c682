/*
 * Placeholder list row; a singleton that carries no data of its own.
 */
package c.c.a.k3.d.x0.b.gyftmerchantlist.model

internal object PlaceholderUiModel : GyftMerchantListUiModel()
