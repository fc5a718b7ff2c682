/*
 * Builds the contacts stream for one trigger: contacts are fetched on io, sorted on computation,
 * combined with processing states and then with search results, and mapped into a list.
 */
package app.association.sync

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result

class ContactsLoadFunction(private val viewModel: AssociationViewModel) : Function<Any, Flowable<*>> {
    override fun apply(t: Any): Flowable<*> {
        val unit = t as Unit
        // Loading comes first; an error is reported and then turned into a last item by
        // ThrowableWrapper, so the stream ends normally instead of failing.
        return Single.just(Unit)
            .observeOn(Schedulers.io())
            .flatMap(ContactsFetchFunction(viewModel))
            .observeOn(Schedulers.computation())
            .map(ContactsSortFunction)
            .flatMapPublisher(ContactsListFunction(viewModel))
            .switchMap(DataModelsMapFunction(viewModel))
            .map(DataModelListMapper.INSTANCE)
            .startWith(Result.Loading)
            .doOnError(ContactsErrorLogger(viewModel))
            .onErrorReturn(ThrowableWrapper.INSTANCE)
    }
}
