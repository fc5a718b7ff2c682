/*
 * Turns a data-model Result into UI items: Success maps each model in order, Error becomes an
 * error item list, and anything else shows one loading item.
 */
package app.invite.flow

import app.intent.IntentSingles
import app.invitation.InvitationDataModel
import app.invitation.InvitationLoadingItemUiModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class ResultToItemsMapper(
    private val viewModel: InviteViewModel
) : Function<Result<List<InvitationDataModel>>, Single<List<InvitationUiModel>>> {

    override fun apply(t: Result<List<InvitationDataModel>>): Single<List<InvitationUiModel>> {
        if (t is Result.Success) {
            val success = t as Result.Success<List<InvitationDataModel>>
            if (success.data != null) {
                // concatMapSingle keeps the models' order; if any item fails, the error is
                // reported, converted by ErrorToResultMapper, and if that also fails, replaced by
                // an empty list.
                return Flowable.fromIterable(success.data)
                    .concatMapSingle(ContactItemsFunction(viewModel))
                    .toList()
                    .doOnError(ItemUiModelsErrorReporter(viewModel))
                    .onErrorResumeNext(ErrorToResultMapper(viewModel))
                    .onErrorReturn(EmptyListOnError)
            }
        }
        if (t is Result.Error) {
            return IntentSingles.mapToErrorResult(viewModel, (t as Result.Error).throwable)
                .map(ToSingletonListMapper)
        }
        // Reached for Loading and for a Success whose data is null, since neither branch above
        // returns for them.
        return Single.just(listOf(InvitationLoadingItemUiModel))
    }

}
