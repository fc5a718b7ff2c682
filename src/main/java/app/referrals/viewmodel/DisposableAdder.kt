/*
 * Adds each Disposable it is handed to the view model's disposables collection.
 */
package app.referrals.viewmodel

import io.reactivex.functions.Consumer as e_2
import io.reactivex.disposables.Disposable as c_2

class DisposableAdder(val viewModel: ReferralsViewModel) : e_2<c_2> {

    override fun accept(t: c_2) {

        viewModel.disposables.add(t)
    }
}
