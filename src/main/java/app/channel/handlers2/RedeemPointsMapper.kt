/*
 * Turns a redeem-points registration into a Completable that runs EmailWriteOnSubscribe with the
 * pending Dart reply pair and that registration. Nothing runs until the result is subscribed, and
 * it runs again on each subscription.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class RedeemPointsMapper(
  private val data: Pair<*, MethodChannel.Result>
) : Function<UserRedeemPointsRegistration, CompletableSource> {

  override fun apply(
    registration: UserRedeemPointsRegistration
  ): CompletableSource {
    return EmailWriteOnSubscribe(data, registration).parts()
  }

  /**
   * The extension form lets apply build the emitter and wrap it in one expression.
   */
  private fun EmailWriteOnSubscribe.parts(): CompletableSource {
    return Completable.create(this)
  }
}
