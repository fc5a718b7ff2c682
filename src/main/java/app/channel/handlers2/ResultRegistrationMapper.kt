package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel.Result as d_2
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Every signal builds a fresh SmsPermissionRequestEmitter for the same `result`.
 */
internal class ResultRegistrationMapper(
    private val result: d_2
) : Function<Unit, Completable> {

    // region Public Methods

    override fun apply(unit: Unit): Completable =
            Completable.create(SmsPermissionRequestEmitter(result))

    // endregion

}
