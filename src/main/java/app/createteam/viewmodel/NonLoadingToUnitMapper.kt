package app.createteam.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2
import f.b.b0.e.f.m
import f.b.s

object NonLoadingToUnitMapper : f_2<Result<Unit>, Any> {

    /**
     * Loading maps to m.a; every non-Loading result yields s.j(Unit).
     */
    override fun f(t: Result<Unit>): Any = if (t !is Result.Loading) s.j(Unit) else m.a

}
