package app.ixlenex.purchasesummary

import f.b.a0.f_2

/**
 * Plain decimal with no grouping: 12500 becomes "12500".
 */
object PointsToStringMapper : f_2<Int, String> {

    override fun f(points: Int): String {
        return points.toString()
    }

}
