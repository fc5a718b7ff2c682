package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.CompletableSource as a_2
import io.reactivex.Completable
import io.flutter.plugin.common.MethodCall
import io.reactivex.functions.Function

class TermsAcceptedPairMapper(private val data: Pair<MethodCall, d_2>) : Function<Boolean, a_2> {
    /**
     * The acceptance flag and the whole request pair go to TermsAcceptedWriter.
     */
    override fun apply(isTermsAccepted: Boolean): a_2 {
        return Completable.create(TermsAcceptedWriter(data, isTermsAccepted))
    }
}
