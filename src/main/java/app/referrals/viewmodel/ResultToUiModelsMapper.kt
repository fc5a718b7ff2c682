/*
 * Turns a result into UI models. Success data becomes one item per data model, an error result
 * becomes a single error item, and anything else becomes a single loading item.
 */
package app.referrals.viewmodel

import app.referrals.items.ErrorItemUiModelSingle
import app.referrals.model.LoadingItemUiModel
import app.referrals.model.ReferralsDataModel
import app.referrals.model.ReferralsUiModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class ResultToUiModelsMapper(private val viewModel: ReferralsViewModel) : Function<Result<*>, Single<List<ReferralsUiModel>>> {

  @Throws(Exception::class)
  override fun apply(result: Result<*>): Single<List<ReferralsUiModel>> {
    // A Success with null data falls through to the last branch and shows the loading item.
    return if (result is Result.Success<*> && result.data != null) {
      val list = result.data as Iterable<ReferralsDataModel>
      // If building an item fails, the error is logged and replaced by a single error item;
      // onErrorReturn with EmptyListOnError handles a failure of that fallback too.
      Flowable.fromIterable(list)
          .concatMapSingle(CreateReferralItemFunction(viewModel))
          .toList()
          .doOnError(ItemsErrorLogger(viewModel))
          .onErrorResumeNext(ErrorFallbackMapper(viewModel))
          .onErrorReturn(EmptyListOnError)
    } else if (result is Result.Error) {
      Single.create(ErrorItemUiModelSingle(viewModel))
          .map(WrapInListFunction)
    } else {
      Single.just<List<ReferralsUiModel>>(listOf(LoadingItemUiModel))
    }
  }
}
