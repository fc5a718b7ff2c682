package app.crypto.details

import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.g_2
import f.b.s

class RedeemFlowFunction(private val owner: CryptoDetailsViewModel) : f_2<Unit, g_2<out Result<Any>>> {

    override fun f(it: Unit): g_2<out Result<Any>> {
        // Levels load first because redeeming needs the display name and cents from that combined
        // info.
        val redeem = s.j(Unit)
            .l(f.b.d0.a.c)
            .g(LoadLevelsFunction(owner))
            .h(LoadRegistrationsFunction(owner))
        return c.a.b.a.a.d(Result.Success(Unit), redeem)
            .z(Result.Loading)
            .u(ErrorMapper)
    }
}
