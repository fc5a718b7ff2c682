/*
 * Wraps each contact in a Single that builds its referrals data model. The two flags come from a
 * map of contacts being processed.
 */
package app.referrals.viewmodel

import app.referrals.items.ContactDataModelSingle
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import io.reactivex.functions.Function as f_2
import app.referrals.model.ReferralsDataModel
import io.reactivex.Single
import io.reactivex.Single as s

class ContactProcessingStateFunction(
        val processingItems: Map<String, *>,
        val viewModel: ReferralsViewModel
) : f_2<PhoneBookContact, s<ReferralsDataModel>> {

    override fun apply(t: PhoneBookContact): s<ReferralsDataModel> =
            Single.create(ContactDataModelSingle(
                    t,
                    processingItems.containsKey(t.id),
                    // Any contact in processing blocks the items
                    processingItems.isNotEmpty()))
}
