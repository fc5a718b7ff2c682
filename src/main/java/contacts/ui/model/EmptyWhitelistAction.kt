/*
 * Default no-op whitelist handler for success items built without one.
 */
package contacts.ui.model

object EmptyWhitelistAction : () -> Unit {

    override fun invoke() {}
}
