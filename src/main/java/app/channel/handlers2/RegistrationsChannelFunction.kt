package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsEmptyRequestException
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

class RegistrationsChannelFunction(private val host: ChannelViewModel)
    : Function<List<*>, Any> {
    override fun apply(list: List<*>): Any = when {
        // An empty list fails at once with the empty-request error, so RegistrationValidator never
        // sees it.
        list.isEmpty() -> Single.error<Any>(MainViewModelSubmitRegistrationArgumentsEmptyRequestException)
        else -> f.b.b0.e.b.r0(Flowable.fromIterable(list).m(RegistrationValidator(host)))
    }
}
