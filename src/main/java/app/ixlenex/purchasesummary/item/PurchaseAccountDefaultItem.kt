/*
 * A single shared PurchaseAccountItem that carries no data, so every use is the same instance.
 */
package app.ixlenex.purchasesummary.item

internal object PurchaseAccountDefaultItem : PurchaseAccountItem()
