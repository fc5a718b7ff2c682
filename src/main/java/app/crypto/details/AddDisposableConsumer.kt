package app.crypto.details

import f.b.a0.e_2
import f.b.y.c_2

class AddDisposableConsumer(private val owner: CryptoDetailsViewModel) : e_2<c_2> {
    /**
     * Used for the registrations stream; AddSubscriptionConsumer does the same for redeem.
     */
    override fun accept(t: c_2) {
        owner.disposables.c(t)
    }
}
