package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.functions.Function

class PairDataUnitMapper(
    private val data: Pair<*, *>
) : Function<Unit, Any> {

    /**
     * The Unit input is ignored; only the captured Pair reaches MethodChannelWriteCompletable2.
     */
    override fun apply(unit: Unit): Any {
        return Completable.create(
            MethodChannelWriteCompletable2(
                data
            )
        )
    }
}
