package app.referrals.viewmodel

import app.referrals.items.ContactDataModelSingle
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import f.b.a0.f_2
import f.b.s

class ContactProcessingStateFunction(
        val processingItems: Map<String, *>,
        val viewModel: ReferralsViewModel
) : f_2<PhoneBookContact, s<*>> {

    /**
     * Keys are contact ids: with a single key "42", contact 42 gets true, true and every other
     * contact false, true.
     */
    override fun f(t: PhoneBookContact): s<*> =
            f.b.b0.e.f.a(ContactDataModelSingle(
                    t,
                    processingItems.containsKey(t.id),
                    // Any contact in processing blocks the items
                    processingItems.isNotEmpty()))
}
