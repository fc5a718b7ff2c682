package app.referrals.viewmodel

import f.b.a0.e_2
import f.b.y.c_2

class DisposableAdder(val viewModel: ReferralsViewModel) : e_2<c_2> {

    override fun accept(t: c_2) {

        // Same as DisposableCollector and DisposableAdder2: the subscription goes to
        // viewModel.disposables.
        viewModel.disposables.c(t)
    }
}
