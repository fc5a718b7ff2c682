/*
 * Adds each received disposable to the view model's composite, so clearing the view model disposes
 * it too.
 */
package app.contacts.viewmodel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DisposableAdder constructor(
    private val viewModel: ContactsViewModel,
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.disposables.add(t)
    }
}
