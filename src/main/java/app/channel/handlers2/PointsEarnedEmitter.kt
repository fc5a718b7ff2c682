package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.PointsEarnedStatistic
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToWriteStorageMethodException

class PointsEarnedEmitter (private val stats: List<*>, private val data: Pair<*, *>) : f.b.e_2 {

    override fun a(emitter: f.b.c_2) {
        // Only the last statistic's points are written; for stats of 10 then 25 points, 25 is
        // sent, and an empty list sends null. An element of another type throws inside the try.
        try {
            (data.second as f.a.c.a.g_2.d_2).c(if (stats.isNotEmpty()) (stats.last() as PointsEarnedStatistic).points else null)
            (emitter as f.b.b0.e.a.b_2.a).a()
        } catch (e: Exception) {
            (emitter as f.b.b0.e.a.b_2.a).b(MainViewModelUnableToWriteStorageMethodException)
        }
    }
}
