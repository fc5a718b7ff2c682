/*
 * Checks each registration in a list through RegistrationValidator and collects what the checks
 * emit into one list.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsEmptyRequestException
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class RegistrationsChannelFunction(private val host: ChannelViewModel)
    : Function<List<Registration>, Single<List<Registration>>> {
    override fun apply(list: List<Registration>): Single<List<Registration>> = when {
        // An empty list fails at once. Otherwise each entry runs one check (three entries, three
        // checks), the first failure errors the whole Single, and results may arrive in completion
        // order rather than input order.
        list.isEmpty() -> Single.error(MainViewModelSubmitRegistrationArgumentsEmptyRequestException)
        else -> Flowable.fromIterable(list).flatMapSingle(RegistrationValidator(host)).toList()
    }
}
