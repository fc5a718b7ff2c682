/*
 * Forwards an argument array with the view model to IntentSingles.buildArgsIntent, producing a
 * Single of the Intent to use.
 */
package app.invite.flow

import android.content.Intent
import app.intent.IntentSingles
import io.reactivex.Single
import io.reactivex.functions.Function

class ArgumentsInvoker(
    private val viewModel: InviteViewModel
) : Function<Array<Any?>, Single<Intent>> {

    override fun apply(t: Array<Any?>): Single<Intent> {
        return IntentSingles.buildArgsIntent(viewModel, t as Array<Any>)
    }
}
