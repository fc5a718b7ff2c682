/*
 * Used as an error fallback: whatever the throwable, it returns the phone of the captured deep
 * link. That link must be a PlayFabIdAssociationDeepLink, or the cast throws.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.DeepLink
import com.norratra.GabrielRobocallBlocker.service.model.PlayFabIdAssociationDeepLink
import io.reactivex.functions.Function

class PlayFabPhoneExtractor(val deepLink : DeepLink) : Function<Throwable, String> {
    override fun apply(t: Throwable): String {
        return (deepLink as PlayFabIdAssociationDeepLink).phone
    }
}
