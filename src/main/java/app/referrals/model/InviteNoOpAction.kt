/*
 * An invite callback that does nothing when invoked.
 */
package app.referrals.model

object InviteNoOpAction : Function0<Unit> {
    override fun invoke() {
        // NO-OP
    }
}
