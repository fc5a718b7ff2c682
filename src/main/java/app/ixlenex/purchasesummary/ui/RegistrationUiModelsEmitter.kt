/*
 * Builds the account picker list: a default item, one e-mail row per registration, and a controls
 * row for a new recipient. The selection is one index shared through the view model. Indexes 0 to
 * size-1 pick registrations and size picks the new-recipient entry. Tapping a row pushes its index
 * into selectedAccountIndexSubject, and entering an e-mail in the controls row pushes a new
 * RecipientRedeemPointsRegistration into recipientRedeemSubject. Any failure is reported as
 * GyftPurchaseInvalidRegistrationUiModelException.
 */
package app.ixlenex.purchasesummary.ui

import app.ixlenex.purchasesummary.GyftPurchaseSummaryViewModel
import app.ixlenex.purchasesummary.item.PurchaseAccountControlsItem
import app.ixlenex.purchasesummary.item.PurchaseAccountDefaultItem
import app.ixlenex.purchasesummary.item.PurchaseAccountEmailItem
import com.norratra.GabrielRobocallBlocker.R
import com.norratra.GabrielRobocallBlocker.service.model.RecipientRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.service.model.Registration
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import com.norratra.GabrielRobocallBlocker.ui.zallefen.redeempoints.gyftpurchasesummary.exception.GyftPurchaseInvalidRegistrationUiModelException
import io.reactivex.SingleEmitter as t
import io.reactivex.SingleOnSubscribe as v

class RegistrationUiModelsEmitter(
        private val registrations: List<Registration>,
        private val selectedIndex: Int,
        private val viewModel: GyftPurchaseSummaryViewModel
) : v<List<Any>> {

    override fun subscribe(emitter: t<List<Any>>) {
        try {
            // PurchaseAccountDefaultItem always leads the list, so each registration row sits one
            // list position after its registration index.
            val accountItemUiModelList = mutableListOf<Any>(
                    PurchaseAccountDefaultItem
            )
            // Only user and recipient registrations supply an e-mail; any other Registration
            // subtype throws and fails the whole list.
            registrations.forEachIndexed { index: Int, registration: Registration ->
                val email = when (registration) {
                    is UserRedeemPointsRegistration -> registration.email
                    is RecipientRedeemPointsRegistration -> registration.email
                    else -> throw RuntimeException()
                }
                // With selectedIndex 1, the second registration's row is checked and every other
                // row is unchecked.
                val accountSelectionIcon = when {
                    index != selectedIndex -> R.drawable.ic_radio_button_unchecked
                    else -> R.drawable.ic_radio_button_checked
                }
                accountItemUiModelList.add(
                        PurchaseAccountEmailItem(email, accountSelectionIcon) {
                            // The click lambda captures this row's index, so tapping the third row
                            // emits 2.
                            viewModel.selectedAccountIndexSubject.onNext(index)
                        }
                )
            }
            // the index right after the registrations selects the new recipient entry
            val accountControlsSelectionIcon = when {
                // With 2 registrations, selectedIndex 2 checks the controls row; any index outside
                // 0 to 2 leaves every row unchecked.
                selectedIndex != registrations.size -> R.drawable.ic_radio_button_unchecked
                else -> R.drawable.ic_radio_button_checked
            }
            val accountControlsAdapterItem = PurchaseAccountControlsItem(
                    accountControlsSelectionIcon,
                    {
                        viewModel.selectedAccountIndexSubject.onNext(registrations.size)
                    },
                    { email ->
                        val recipientRedeemPointsRegistration = RecipientRedeemPointsRegistration(email = email)
                        // Builds a registration from only the typed e-mail and hands it on; this
                        // does not change the selected index.
                        viewModel.recipientRedeemSubject.onNext(recipientRedeemPointsRegistration)
                    }
            )
            accountItemUiModelList.add(accountControlsAdapterItem)
            emitter.onSuccess(accountItemUiModelList)
        } catch (exception: Exception) {
            // The caught exception is discarded; subscribers only ever see
            // GyftPurchaseInvalidRegistrationUiModelException.
            emitter.onError(GyftPurchaseInvalidRegistrationUiModelException)
        }
    }

}
