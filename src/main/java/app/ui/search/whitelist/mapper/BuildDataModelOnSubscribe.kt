/*
 * Builds a WhitelistDataModel from an array of phone, optional contact and processing flag,
 * failing with WhitelistInvalidDataModelException on a bad array.
 */
package app.ui.search.whitelist.mapper

import app.ui.search.whitelist.model.WhitelistDataModel
import com.norratra.GabrielRobocallBlocker.service.model.PhoneBookContact
import com.norratra.GabrielRobocallBlocker.ui.search.whitelist.exception.WhitelistInvalidDataModelException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class BuildDataModelOnSubscribe internal constructor(private val lookupPhoneDetails: Array<out Any?>) :
  SingleOnSubscribe<WhitelistDataModel> {
  override fun subscribe(emitter: SingleEmitter<WhitelistDataModel>) {
    try {
      val phone = lookupPhoneDetails[0] as String
      // A null or non-contact entry gives a null name and thumbnail instead of failing.
      val contact = lookupPhoneDetails[1] as? PhoneBookContact
      val processing = lookupPhoneDetails[2] as Boolean
      emitter.onSuccess(
        WhitelistDataModel(
          contact?.name,
          phone,
          contact?.photoThumbnailUri,
          processing,
        )
      )
    } catch (e: Exception) {
      // Reached when the array has fewer than three entries or the phone or flag is null or
      // mistyped.
      emitter.onError(WhitelistInvalidDataModelException)
    }
  }
}
