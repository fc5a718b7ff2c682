package app.channel.handlers2

import android.telephony.PhoneNumberUtils
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelUnableToParseAddFavoriteCallArgumentsException
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Normalizes a phone number.
 */
class PhoneNormalizeSubscriber(private val phone: String) :
    SingleOnSubscribe<String> {

    /**
     * Called when normalizing a phone.
     *
     * @param source of a normalized phone number.
     *
     * On failure emits
     * MainViewModelUnableToParseAddFavoriteCallArgumentsException.
     */
    override fun subscribe(source: SingleEmitter<String>) {
        // normalizeNumber converts letters to keypad digits and drops separators, so "(555)
        // 123-4567" becomes "5551234567". Any failure emits one fixed error and loses the cause.
        try {
            source.onSuccess(PhoneNumberUtils.normalizeNumber(phone))
        } catch (exception: Exception) {
            source.onError(
                MainViewModelUnableToParseAddFavoriteCallArgumentsException
            )
        }
    }
}
