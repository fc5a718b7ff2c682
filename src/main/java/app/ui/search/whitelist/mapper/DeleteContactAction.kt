/*
 * Emits the data model's phone number on the view model's delete subject each time it is invoked.
 */
package app.ui.search.whitelist.mapper

import app.mapping.store.WhitelistViewModel
import app.ui.search.whitelist.model.WhitelistDataModel

class DeleteContactAction(
  private val whitelistViewModel: WhitelistViewModel,
  private val dataModel: WhitelistDataModel
) : () -> Unit {
  override fun invoke() {
    whitelistViewModel.deleteSubject.onNext(dataModel.phone)
  }
}
