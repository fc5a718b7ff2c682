/*
 * Maps any string to Unit, discarding its content.
 */
package app.createteam.viewmodel

import io.reactivex.functions.Function as f_2

object StringToUnitMapper : f_2<String, Unit> {

    override fun apply(t: String): Unit = Unit

}
