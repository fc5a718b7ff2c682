/*
 * Maps a selected account index to a Single that builds the UI models for that registration from a
 * fixed list.
 */
package app.ixlenex.purchasesummary

import app.ixlenex.purchasesummary.ui.RegistrationUiModelsEmitter
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import io.reactivex.Single
import io.reactivex.functions.Function as f_2

class AccountSelectionMapper (
        private val viewModel: GyftPurchaseSummaryViewModel,
        private val registrations: List<Registration>)
    : f_2<Int, Single<*>> {
        /**
         * An error is logged first and then replaced by a Single that never emits. The stream that
         * calls this mapper therefore never sees a failure and keeps running.
         */
        override fun apply(accountIndex: Int): Single<*> = Single.create(RegistrationUiModelsEmitter(registrations, accountIndex, viewModel))
                .doOnError(AccountItemsErrorLogger(viewModel))
                .onErrorResumeNext(Single.never())
}
