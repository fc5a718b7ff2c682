/*
 * Puts combined info in the first slot of a four-slot array, leaving the other three slots null.
 */
package app.zalleFen

import com.norratra.GabrielRobocallBlocker.service.model.ZalleFenCombinedInfo

import io.reactivex.functions.Function

object CombinedInfoArrayMapper : Function<ZalleFenCombinedInfo, Array<ZalleFenCombinedInfo?>> {
    override fun apply(t: ZalleFenCombinedInfo): Array<ZalleFenCombinedInfo?> {
        val combinedInfoData = t
        return arrayOf(combinedInfoData, null, null, null)
    }
}
