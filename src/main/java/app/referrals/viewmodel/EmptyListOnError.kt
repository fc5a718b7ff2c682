package app.referrals.viewmodel

import app.referrals.model.ReferralsUiModel
import io.reactivex.functions.Function as f_2

// Replaces an error with an empty list
val EmptyListOnError: f_2<Throwable, List<ReferralsUiModel>> =
    f_2 { emptyList() }
