/*
 * Accumulator that folds Processing events into one mutable map whose keys are the ids still in
 * progress.
 */
package app.invite.flow

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.BiFunction

object ProcessingMapAccumulator :
    BiFunction<MutableMap<String, Any>, Processing<String>, MutableMap<String, Any>> {

    override fun apply(
        t1: MutableMap<String, Any>,
        t2: Processing<String>
    ): MutableMap<String, Any> {
        val id = t2.id
        // Keeps only the ids whose processing is still loading
        if (t2.result is Result.Loading) {
            // E.g. Loading for "42" adds it, and a later Success or Error for "42" removes it;
            // removing an absent id does nothing.
            t1.put(id, Unit)
        } else {
            t1.remove(id)
        }
        // Returns the same mutable instance, so a consumer that needs a stable view must copy it,
        // as ImmutableMapCopier does.
        return t1
    }

}
