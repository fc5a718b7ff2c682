/*
 * On subscription, builds the error list item: a localized unknown-error message paired with a
 * retry action bound to the view model.
 */
package contacts.ui.mapper

import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.ui.search.contacts.exception.ContactsInvalidErrorUiModelException
import app.contacts.viewmodel.ContactsViewModel
import contacts.ui.model.ContactsErrorItemUiModel
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class ErrorItemUiModelSource(private val host: ContactsViewModel) : SingleOnSubscribe<ContactsErrorItemUiModel> {

    override fun subscribe(emitter: SingleEmitter<ContactsErrorItemUiModel>) {
        try {
            val errorDescription = host.context.getString(R.string.error_unknown_error_occurred)

            // RetryAction lets a retry tap on the item reach the view model's retry subject.
            val model = ContactsErrorItemUiModel(
                    errorDescription,
                    RetryAction(host)
            )

            emitter.onSuccess(model)
        } catch (ex: Exception) {
            // The caught exception is dropped, so subscribers see only this fixed error object and
            // never the cause.
            emitter.onError(ContactsInvalidErrorUiModelException)
        }
    }
}
