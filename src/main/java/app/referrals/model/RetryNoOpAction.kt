/*
 * A retry callback that does nothing when invoked.
 */
package app.referrals.model

object RetryNoOpAction : Function0<Unit> {
    override fun invoke() {
        // NO-OP
    }
}
