package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import com.norratra.GabrielRobocallBlocker.service.model.UserRedeemPointsRegistration
import io.reactivex.functions.Function

/**
 * Maps to a flow created by [RedeemPointsRegistrationEmitter].
 */
class PairFlowMapper(private val data: Pair<MethodCall, MethodChannel.Result>) :
    Function<Unit, Single<UserRedeemPointsRegistration>> {

    /**
     * Applies this function to the given argument.
     *
     * @param unused argument.
     * @return Flow created by [RedeemPointsRegistrationEmitter].
     */
    override fun apply(
        unused: Unit
    ): Single<UserRedeemPointsRegistration> {
        // The Unit argument carries nothing; the stored pair drives the emitter. The emitter runs
        // again each time the returned Single is subscribed.
        return Single.create(
            RedeemPointsRegistrationEmitter(
                data = data,
            )
        )
    }
}
