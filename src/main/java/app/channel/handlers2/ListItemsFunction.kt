package app.channel.handlers2

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.functions.Function

/** Maps each item of the list with [ContactsArrayMapper] and collects the results into a [Single]. */
object ListItemsFunction : Function<Any, Single<List<Map<String, Any?>>>> {
    /**
     * Input must be a List of any element type; other values fail the cast.
     */
    override fun apply(t: Any): Single<List<Map<String, Any?>>> = Flowable.fromIterable(t as List<Array<Any?>>).flatMap(ContactsArrayMapper).toList()
}
