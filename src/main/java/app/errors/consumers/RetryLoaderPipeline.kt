/*
 * Runs one load for each retry trigger. It fetches the current team's data model, wraps it in a
 * Success result and emits Loading before it, and it turns any failure into a final Error item.
 */
package app.errors.consumers

import app.myteam.model.MyTeamDataModel
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher

class RetryLoaderPipeline(private val viewModel: ZalleFenViewModel) :
    Function<Unit, Publisher<Result<MyTeamDataModel>>> {

    override fun apply(t: Unit): Publisher<Result<MyTeamDataModel>> {
        return Single.just(Unit)
            .subscribeOn(Schedulers.computation())
            .flatMap(LoadCurrentTeamStep(viewModel))
            .subscribeOn(Schedulers.io())
            .flatMapPublisher(SuccessResultMapper)
            .startWith(Result.Loading)
            .doOnError {
                println("exception")
            }
            .onErrorReturn { exception ->
                Result.Error(exception)
            }
    }
}
