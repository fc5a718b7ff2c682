/*
 * Loads the phone book contacts, sorts them by name ignoring case and turns them into data models.
 * It then re-filters those models whenever the search text changes and emits each list wrapped in
 * a Result. Loading always comes first.
 */
package app.referrals.viewmodel

import app.referrals.model.ReferralsDataModel
import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s

class LoadReferralsFunction(val viewModel: ReferralsViewModel) : f_2<Unit, g_2<Result<List<ReferralsDataModel>>>> {

    override fun apply(t: Unit): g_2<Result<List<ReferralsDataModel>>> =
            s.just(Unit)
                    .observeOn(Schedulers.io())
                    .flatMap(FetchContactsFunction(viewModel))
                    .observeOn(Schedulers.computation())
                    .map(SortContactsFunction)
                    .flatMapPublisher(ContactsListMapper(viewModel))
                    .switchMap(ApplySearchFilterFunction(viewModel))
                    .map(DataModelsMapper.INSTANCE as f_2<List<ReferralsDataModel>, Result<List<ReferralsDataModel>>>)
                    .startWith(Result.Loading)
                    .doOnError(ContactsErrorLogger(viewModel))
                    .onErrorReturn(ThrowableErrorMapper.INSTANCE as f_2<Throwable, Result<List<ReferralsDataModel>>>)
}
