/*
 * Wraps one UI model in a one-element list so it fits where a list is expected.
 */
package app.referrals.viewmodel

import app.referrals.model.ReferralsUiModel
import io.reactivex.functions.Function as f_2

val WrapInListFunction: f_2<ReferralsUiModel, List<ReferralsUiModel>> =
        f_2 { listOf(it) }
