package app.ui.editdisplayname

import com.norratra.GabrielRobocallBlocker.service.model.Result
import f.b.a0.f_2

/**
 * Discards the result's content and keeps only the fact that one arrived.
 */
object ToUnitMapper : f_2<Result<Unit>, Unit> {

    override fun f(value: Result<Unit>) = Unit
}
