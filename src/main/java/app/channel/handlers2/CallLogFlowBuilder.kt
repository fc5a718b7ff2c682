package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Builds call log flow.
 */
class CallLogFlowBuilder(private val plugin: ChannelViewModel) :
    Function<CallLog, Flowable<Array<Any?>>> {

    /**
     * Applies this function to the given argument.
     *
     * @param callLog to build flow for.
     * @return Call log flow.
     */
    override fun apply(callLog: CallLog): Flowable<Array<Any?>> {
        // Blank numbers skip the contact lookup. onErrorReturn replaces a failed lookup with
        // CallLogContactErrorMapper's value, so the flow still emits one item and completes.
        return if (callLog.number.isNotBlank()) {
            Flowable.just(Unit)
                .flatMapSingle(ContactLookupFunction(plugin, callLog))
                .map(CallLogContactCombiner(callLog))
                .onErrorResumeNext(
                    CallLogContactErrorMapper(
                        callLog = callLog,
                    )
                )
        } else {
            val callLogs: Array<Any?> = arrayOf(callLog, null)
            Flowable.fromArray(
                callLogs,
            )
        }
    }
}
