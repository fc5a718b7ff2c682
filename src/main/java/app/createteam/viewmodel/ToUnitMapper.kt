/*
 * Maps any Result to Unit, turning success results into plain events.
 */
package app.createteam.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function as f_2

object ToUnitMapper : f_2<Result<Unit>, Unit> {

    override fun apply(t: Result<Unit>): Unit = Unit

}
