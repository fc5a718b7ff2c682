package app.di

import com.norratra.GabrielRobocallBlocker.service.interactor.report.ErrorInteractor
import f.b.a0.f_2

class UserIdSetter(
    private val errorInteractor: Lazy<ErrorInteractor>
) : f_2<String, Any> {
    /**
     * Returns whatever setUserId returns; the interactor is created lazily on first call.
     */
    override fun f(playFabId: String): Any = errorInteractor.value.setUserId(playFabId)
}
