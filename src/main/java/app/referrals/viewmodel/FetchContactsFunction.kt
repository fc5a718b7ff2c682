/*
 * Ignores its Unit input and returns the contacts interactor's Single of phone book contacts.
 * LoadReferralsFunction uses it as the first step after switching to the io scheduler.
 */
package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function as f_2
import io.reactivex.Single as s

class FetchContactsFunction(val viewModel: ReferralsViewModel) : f_2<Unit, s<out List<PhoneBookContact>>> {

    override fun apply(t: Unit): s<out List<PhoneBookContact>> =
            viewModel
                    .contactsInteractor
                    .contactsSingle()
}
