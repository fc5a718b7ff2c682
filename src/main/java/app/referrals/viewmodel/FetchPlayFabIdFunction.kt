package app.referrals.viewmodel

import f.b.a0.f_2
import f.b.s

class FetchPlayFabIdFunction(
        val viewModel: ReferralsViewModel,
        val contactId: String
) : f_2<Unit, s<String>> {

    /**
     * Ignores the Unit input; the lookup key is the contactId given at construction.
     */
    override fun f(t: Unit): s<String> =
            viewModel
                    .associationsInteractor
                    .value
                    .associatedPlayFabIdByContactIdSingle(contactId)
}
