/*
 * Ignores the string it receives, and is PurchaseAccountControlsItem's default addEmailAction.
 */
package app.ixlenex.purchasesummary.item

internal object NoOpStringAction : (String) -> Unit {
    override fun invoke(email: String) {}
}
