/*
 * Ignores its Unit input and returns a Single created from ContactPhoneSubscriber with the stored
 * array.
 */
package app.channel.handlers2

import io.reactivex.functions.Function
import io.reactivex.Single

class ItemSupplier(val data: Array<Any?>) : Function<Unit, Single<Map<String, Any?>>> {
    override fun apply(input: Unit): Single<Map<String, Any?>> =
        Single.create(ContactPhoneSubscriber(data))
}
