package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelSubmitRegistrationArgumentsEmptyRequestException

class RegistrationsChannelFunction(private val host: ChannelViewModel)
    : f.b.a0.f_2<List<*>, Any> {
    override fun f(list: List<*>): Any = when {
        // An empty list fails at once with the empty-request error, so RegistrationValidator never
        // sees it.
        list.isEmpty() -> f.b.s.f<Any>(MainViewModelSubmitRegistrationArgumentsEmptyRequestException)
        else -> f.b.b0.e.b.r0(f.b.b0.e.b.r(list).m(RegistrationValidator(host)))
    }
}
