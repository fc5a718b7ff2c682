/*
 * Stores the registrations chain's connection in disposables so onCleared cancels it.
 */
package app.crypto.details

import io.reactivex.functions.Consumer as e_2
import io.reactivex.disposables.Disposable as c_2

class AddDisposableConsumer(private val owner: CryptoDetailsViewModel) : e_2<c_2> {
    override fun accept(t: c_2) {
        owner.disposables.add(t)
    }
}
