package app.channel.handlers2

import io.reactivex.Flowable
import io.reactivex.functions.Function

// f.b.a0.f
object RegistrationsFlowable : Function<Any, Any> {
    @Throws(Exception::class)
    override fun apply(value: Any): Any {
        // Emits once only for the result of request code 2501
        return if (2501 == value as Int) {
            Flowable.just(Unit)
        }
        else {
            // A non-Int value throws ClassCastException before the comparison.
            Flowable.never()
        }
    }
}
