/*
 * Ignores its Unit input and returns the whitelist interactor's Completable that deletes the phone
 * number captured at construction.
 */
package app.mapping.store

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.Function

class WhitelistDeleteFlow(private val viewModel: WhitelistViewModel, private val phoneNumber: String) : Function<Unit, Completable> {
    override fun apply(t: Unit): Completable {
        return viewModel.whitelistInteractor.deletePhoneNumberFromWhitelist(phoneNumber)
    }
}
