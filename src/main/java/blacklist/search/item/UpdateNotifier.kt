package blacklist.search.item

import app.blacklist.viewmodel.BlacklistViewModel

/**
 * Class which when invoked will emit on the
 * presenter's retry subject
 */
class UpdateNotifier(private val presenter: BlacklistViewModel): () -> Unit {
    override fun invoke() {
        // Unit carries no data; only the fact of the call is passed on.
        presenter.retrySubject.onNext(Unit)
    }
}
