package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import f.b.a0.f_2
import f.b.s

class FetchContactsFunction(val viewModel: ReferralsViewModel) : f_2<Unit, s<List<PhoneBookContact>>> {

    /**
     * The Unit input only triggers the call; the contact list comes entirely from
     * contactsInteractor.
     */
    override fun f(t: Unit): s<List<PhoneBookContact>> =
            viewModel
                    .contactsInteractor
                    .value
                    .contactsSingle()
}
