/*
 * Turns a deep link into a map built from the contact's name, or from the link itself when the
 * lookup fails, plus a code string for the link kind. Only PlayFabIdAssociationDeepLink values are
 * handled, and the code is picked by subtype before the contact is looked up by the link's phone.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.AssociatedFavoriteDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.DeepLink
import com.norratra.GabrielRobocallBlocker.service.model.NonAssociatedFavoriteDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabIdAssociationDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.ReferralDeepLink
import com.norratra.GabrielRobocallBlocker.service.model.SpoofDetectionDeepLink
import com.norratra.GabrielRobocallBlocker.view.ui.main.exception.MainViewModelHandleDeepLinkMethodArgumentsException
import io.reactivex.functions.Function
import io.reactivex.Single

/** Handles a PlayFab deep link. */
class DeepLinkContactFunction(
    private val handlers: ChannelViewModel,
) : Function<Any, Single<Map<String, String>>> {
    override fun apply(t: Any): Single<Map<String, String>> {
        val deepLink = t as DeepLink

        // Any other deep link yields Single.never(), which never emits a value or an error.
        return when (deepLink) {
            is PlayFabIdAssociationDeepLink -> {
                // Code of the deep link kind, resolved before the contact lookup
                val counterpartType =
                    when (deepLink) {
                        is SpoofDetectionDeepLink -> "4300"
                        is NonAssociatedFavoriteDeepLink -> "4400"
                        is AssociatedFavoriteDeepLink -> "4410"
                        is ReferralDeepLink -> "4500"
                        else -> throw MainViewModelHandleDeepLinkMethodArgumentsException
                    }

                // An unknown subtype throws from apply before this lookup runs. For example, a
                // ReferralDeepLink whose contact lookup errors still yields a map from
                // PlayFabPhoneExtractor, passed through CounterpartTypeMapper with "4500".
                handlers
                    .contactsApi
                    .contactByPhoneSingle(deepLink.phone)
                    .map(ContactNameExtractor)
                    .onErrorReturn(PlayFabPhoneExtractor(deepLink))
                    .map(CounterpartTypeMapper(counterpartType))
            }
            else -> Single.never()
        }
    }
}
