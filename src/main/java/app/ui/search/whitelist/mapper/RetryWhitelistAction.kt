/*
 * Emits Unit on the view model's retry subject each time it is invoked.
 */
package app.ui.search.whitelist.mapper

import app.mapping.store.WhitelistViewModel

class RetryWhitelistAction(private val whitelistViewModel: WhitelistViewModel) : () -> Unit {
  override fun invoke() {
    whitelistViewModel.retrySubject.onNext(Unit)
  }
}
