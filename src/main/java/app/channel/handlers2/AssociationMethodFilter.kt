/*
 * Passes on only Flutter method calls named getAssociation, for use as a flatMap step over the
 * stream of incoming calls.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall as f_2
import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Flowable
import io.reactivex.functions.Function

object AssociationMethodFilter : Function<Pair<f_2, d_2>, Flowable<Pair<f_2, d_2>>> {

    override fun apply(
        pair: Pair<f_2, d_2>
    ): Flowable<Pair<f_2, d_2>> =
        if ("getAssociation" == pair.first.method) {
            Flowable.just(pair)
        } else {
            // Any other method gets a Flowable that never emits or ends, so it adds nothing to the
            // merged output.
            Flowable.never()
        }
}
