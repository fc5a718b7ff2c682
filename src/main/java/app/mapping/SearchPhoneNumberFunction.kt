package app.mapping

import com.norratra.GabrielRobocallBlocker.service.model.Result

/**
 * Reads a phone number and emits the lookup's Loading and Success results.
 */
class SearchPhoneNumberFunction(private val viewModel: SearchViewModel) : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        // Any input that is not a String throws ClassCastException here.
        val phoneNumber = t as String
        // The chain starts from Unit, so the phone number reaches the request only through
        // RoboCallStatsFunction's constructor.
        return f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            // Request the robocall stats for the phone number
            .g(RoboCallStatsFunction(viewModel, phoneNumber))
            .l(f.b.d0.a.b)
            .i(SuccessWrapper) // Wrap the stats in a Success result
            .z(Result.Loading) // Start with the Loading state, then send the Success result when it's ready
            .i(f.b.b0.b.a.d, SearchPhoneErrorReporter(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5) // Report errors
            .u(ThrowablePassThrough)
    }
}
