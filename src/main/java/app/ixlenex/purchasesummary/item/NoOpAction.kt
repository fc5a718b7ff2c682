/*
 * Does nothing when invoked, and is PurchaseAccountControlsItem's checkAction until one is
 * supplied.
 */
package app.ixlenex.purchasesummary.item

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
