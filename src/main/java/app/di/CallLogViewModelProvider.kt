package app.di

import app.referrals.viewmodel.ReferralsViewModel
import com.norratra.GabrielRobocallBlocker.MainApplication

class CallLogViewModelProvider(private val application: MainApplication) :
    Function2<k.a.b.n.a, k.a.b.k.a, ReferralsViewModel> {
    /**
     * Each call returns a new ReferralsViewModel bound to the application.
     */
    override fun invoke(scope: k.a.b.n.a, parameters: k.a.b.k.a) = ReferralsViewModel(application)
}
