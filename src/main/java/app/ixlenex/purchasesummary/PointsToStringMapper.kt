/*
 * Turns a points count into its decimal text, so 250 becomes "250".
 */
package app.ixlenex.purchasesummary

import io.reactivex.functions.Function as f_2

object PointsToStringMapper : f_2<Int, String> {

    override fun apply(points: Int): String {
        return points.toString()
    }

}
