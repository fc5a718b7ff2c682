package app.channel.handlers2

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Resumes a failed registration lookup (nothing registered yet) with the fallback map, so the
 * reply is written from it.
 */
class RegistrationsErrorResumeFunction(
    private val fallback: Map<String, Any?>
) : Function<Throwable, Single<Map<String, Any?>>> {

    override fun apply(t: Throwable): Single<Map<String, Any?>> = Single.just(fallback)
}
