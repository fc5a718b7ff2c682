/*
 * Turns a Boolean onboarding flag into a Completable whose work WriteOnboardingFinished does with
 * the stored call pair.
 */
package app.channel.handlers2

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class OnboardingFinishedMapper(
    private val data: Pair<*, *>
) : Function<Boolean, CompletableSource> {

    override fun apply(
        t: Boolean
    ): CompletableSource =
        Completable.create(WriteOnboardingFinished(data, t))
}
