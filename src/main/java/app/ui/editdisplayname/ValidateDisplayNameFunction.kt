/*
 * Maps each display-name request to a stream of results: an input error becomes a single
 * Result.Error at once, a valid pair runs the update, and a non-success request maps to a stream
 * that never emits. The view model switchMaps over it, so each new request replaces the previous
 * stream.
 */
package app.ui.editdisplayname

import io.reactivex.schedulers.Schedulers
import com.norratra.GabrielRobocallBlocker.service.model.Result
import com.norratra.GabrielRobocallBlocker.ui.zallefen.editdisplayname.exception.EditDisplayNameInvalidConfirmationException
import com.norratra.GabrielRobocallBlocker.ui.zallefen.editdisplayname.exception.EditDisplayNameInvalidNameException
import io.reactivex.functions.Function as f_2
import io.reactivex.internal.operators.flowable.FlowableJust as v
import io.reactivex.Flowable
import io.reactivex.Flowable as g_2
import io.reactivex.Single as s

class ValidateDisplayNameFunction(
        private val viewModel: EditDisplayNameViewModel
) : f_2<Result<Pair<String, String>>, g_2<Result<Unit>>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Result<Pair<String, String>>): g_2<Result<Unit>> {

        return when (value) {

            // Validate name and display name confirmation.
            is Result.Success -> {

                // The blank check comes first, so ("  ", "  ") yields the invalid-name error even
                // though both fields match, while ("Ann", "Anna") passes it and fails the
                // confirmation check.
                when {

                    // Name must not be blank.
                    value.data.first.isBlank() -> v<Result<Unit>>(Result.Error(EditDisplayNameInvalidNameException.instance))

                    // Name validation passed.
                    else -> {

                        // For a matching pair the stream emits Loading first, then Success once
                        // the interactor's Completable finishes on the io scheduler; any failure
                        // becomes a Result.Error through ErrorToResultMapper and ends the stream.
                        when {

                            // Name and confirmation name must match.
                            value.data.first != value.data.second -> v<Result<Unit>>(Result.Error(EditDisplayNameInvalidConfirmationException.instance))

                            // Name and confirmation name match.
                            else -> {

                                // Update display name on the io scheduler, then emit success.
                                s
                                        .just(Unit)
                                        .observeOn(Schedulers.io())
                                        .flatMapCompletable(UpdateDisplayNameFunction(viewModel, value))
                                        .andThen(v<Result<Unit>>(Result.Success(Unit)))
                                        .startWith(Result.Loading)
                                        .onErrorReturn(ErrorToResultMapper)
                            }
                        }
                    }
                }
            }

            // Other results emit nothing.
            else -> Flowable.never<Result<Unit>>()
        }
    }
}
