package app.referrals.viewmodel

import f.b.a0.e_2
import f.b.y.c_2

class DisposableCollector(
        val viewModel: ReferralsViewModel
) : e_2<c_2> {

    /**
     * Same as DisposableAdder: the subscription joins viewModel.disposables with all others.
     */
    override fun accept(t: c_2) {

        viewModel.disposables.c(t)
    }
}
