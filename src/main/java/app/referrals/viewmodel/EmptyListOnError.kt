package app.referrals.viewmodel

import app.referrals.model.ReferralsUiModel
import f.b.a0.f_2

// Replaces an error with an empty list
val EmptyListOnError: f_2<Throwable, List<ReferralsUiModel>> =
    f_2 { emptyList() }
