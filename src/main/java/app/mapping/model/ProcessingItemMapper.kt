/*
 * Turns one area code into a Single built by AreaCodeDataEmitter from the code and a flag telling
 * whether the processing-state map holds that code.
 */
package app.mapping.model

import settings.areacodes.uimapping.AreaCodeDataEmitter
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleCreate

class ProcessingItemMapper(
    private val processingItems: Map<String, *>,
    private val viewModel: SettingsAreaCodesViewModel
) : Function<Any, Single<*>> {

    override fun apply(u: Any): Single<*> {
        u as String

        // If the map came from ResultAccumulator, the flag is true while the code's deletion is
        // loading or has succeeded. For example, a code that is a key in the map gives [code,
        // true], and an absent code gives [code, false].
        return SingleCreate(
            AreaCodeDataEmitter(
                arrayOf<Any>(u, processingItems.containsKey(u))
            )
        )
    }
}
