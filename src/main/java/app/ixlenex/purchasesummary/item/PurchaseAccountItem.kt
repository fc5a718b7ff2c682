/*
 * Sealed base type that the controls, default and email list items extend.
 */
package app.ixlenex.purchasesummary.item

internal sealed class PurchaseAccountItem
