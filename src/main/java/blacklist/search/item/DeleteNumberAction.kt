package blacklist.search.item

import app.blacklist.viewmodel.BlacklistViewModel
import blacklist.search.model.BlacklistDataModel

/**
 * Class which when invoked, will pass the phone number
 * of the data model to the presenter's delete subject
 */
class DeleteNumberAction(private val presenter: BlacklistViewModel,
                         private val dataModel: BlacklistDataModel) : () -> Unit {

    override fun invoke() {
        // Only the phone is passed, so the number alone identifies what to delete.
        presenter.deleteSubject.onNext(
                dataModel.phone
        )
    }
}
