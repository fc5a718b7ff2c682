package app.referrals.viewmodel

import f.b.a0.e_2
import f.b.y.c_2

class DisposableAdder2(val viewModel: ReferralsViewModel) : e_2<c_2> {

    /**
     * Same as DisposableAdder and DisposableCollector; only the class differs.
     */
    override fun accept(t: c_2) {

        viewModel.disposables.c(t)
    }
}
