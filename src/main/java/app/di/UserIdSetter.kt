package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import io.reactivex.functions.Function as f_2

class UserIdSetter(
    private val errorInteractor: Lazy<ErrorInteractor>
) : f_2<String, Any> {
    /**
     * Returns whatever setUserId returns; the interactor is created lazily on first call.
     */
    override fun apply(playFabId: String): Any = errorInteractor.value.setUserId(playFabId)
}
