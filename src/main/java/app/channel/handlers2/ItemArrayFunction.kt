package app.channel.handlers2

import io.reactivex.functions.Function
import io.reactivex.Single

/** Creates a [Single] from the item array. */
class ItemArrayFunction(
    private val item: Array<Any?>,
) : Function<Any, Single<Map<String, Any?>>> {
    /**
     * The incoming value is ignored; the same array is used on every call.
     */
    override fun apply(ignored: Any): Single<Map<String, Any?>> =
        Single.create(CallLogToMapOnSubscribe(item))
}
