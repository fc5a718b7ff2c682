/*
 * No-op retry action, the default for error items built without one.
 */
package app.ui.search.whitelist.model

internal object EmptyRetryAction : () -> Unit {
  override fun invoke() {
  }
}
