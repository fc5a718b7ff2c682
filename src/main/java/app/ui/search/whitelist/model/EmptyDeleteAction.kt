/*
 * No-op delete action, the default for success items built without one.
 */
package app.ui.search.whitelist.model

internal object EmptyDeleteAction : () -> Unit {
  override fun invoke() {
  }
}
