/*
 * Default no-op retry handler for error items built without one.
 */
package contacts.ui.model

object EmptyRetryAction : () -> Unit {

    override fun invoke() {}
}
