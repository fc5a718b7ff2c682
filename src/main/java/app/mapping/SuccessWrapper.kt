package app.mapping

import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.b0.e.b.v
import search.ui.model.SearchDataModel

object SuccessWrapper : f.b.a0.f_2<Any, Any> {
    override fun f(t: Any): Any {
        // Anything other than a SearchDataModel throws here. The object holds no state.
        return v(Result.Success(t as SearchDataModel))
    }
}
