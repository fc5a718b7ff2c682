package app.mapping.model

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class DeletionStarter(private val viewModel: SettingsAreaCodesViewModel) : Function<Any, Any> {

    // Emits Loading and then the deletion result, each paired with the area code.
    override fun apply(t: Any?): Any {
        // The input must be the area code string; it tags every emitted result.
        t as String

        // Completing without error yields Success(Unit); the code is paired last so every result,
        // Loading included, carries it.
        return Single.just(Unit)
            .observeOn(Schedulers.c)
            .flatMapCompletable(DeleteAreaCodeFunction(viewModel, t))
            .observeOn(Schedulers.b)
            .toSingleDefault<Result<Unit>>(Result.Success(Unit))
            .toFlowable()
            .z(Result.Loading)
            .i(
                Functions.d,
                DeletionErrorReporter(
                    viewModel
                ),
                Functions.c_5,
                Functions.c_5
            )
            .u(ErrorMapper)
            .p(
                ResultCodeMapper(
                    t
                )
            )
    }
}
