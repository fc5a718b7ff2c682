/*
 * Retry callback: each call emits Unit on the owner's refreshSubject.
 */
package app.ui.zallefen.state

import app.zalleFen.ZalleFenViewModel

class RetryEmitLambda(private val owner: ZalleFenViewModel) : () -> Unit {

    override fun invoke() {
        owner.refreshSubject.onNext(Unit)
    }


}
