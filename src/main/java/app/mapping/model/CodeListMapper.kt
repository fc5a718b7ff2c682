package app.mapping.model

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.flowable.FlowableToListSingle

class CodeListMapper(
    private val codes: List<*>,
    private val viewModel: SettingsAreaCodesViewModel
) : Function<Any, Any> {

    /**
     * The map's keys are the codes being deleted; an empty code list gives an empty list.
     */
    override fun apply(u: Any): Any {
        u as Map<String, *>

        return FlowableToListSingle(
            Flowable.fromIterable(codes)
                .flatMapSingle(
                    ProcessingItemMapper(
                        u,
                        viewModel
                    )
                )
        )
    }
}
