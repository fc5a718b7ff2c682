package app.mapping

import app.util.GeneralHelpers
import com.norratra.GabrielRobocallBlocker.service.model.Result

class ThumbsUpFunction(private val viewModel: SearchViewModel) : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        // Any input that is not a String throws ClassCastException.
        val phoneNumber = t as String
        val thumbsUp = f.b.s.j(Unit)
            .l(f.b.d0.a.c)
            .h(ThumbsUpCallFunction(viewModel, phoneNumber))
            .i(f.b.d0.a.b)
        // The vote's own reply is not passed on, and success is reported as Result.Success(Unit).
        return GeneralHelpers.emitAfter(Result.Success(Unit), thumbsUp)
            .z(Result.Loading)
            .i(f.b.b0.b.a.d, ThumbsUpErrorReporter(viewModel), f.b.b0.b.a.c_5, f.b.b0.b.a.c_5)
            .s(ErrorToIdle)
    }
}
