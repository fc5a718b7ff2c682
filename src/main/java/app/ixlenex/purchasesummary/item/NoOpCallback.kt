/*
 * Does nothing when invoked, and is PurchaseAccountEmailItem's checkAction until one is supplied.
 */
package app.ixlenex.purchasesummary.item

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
