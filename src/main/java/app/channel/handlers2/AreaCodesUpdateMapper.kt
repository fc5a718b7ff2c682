/*
 * Runs a Completable built from AreaCodesNotifier with the held method channel and the area-code
 * list, ignores any error it raises, and then emits Unit.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel as g_2
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Single

internal class AreaCodesUpdateMapper(
    private val methodChannel: g_2
) : Function<Any, Single<Unit>> {

    // region Public Methods

    override fun apply(areaCodes: Any): Single<Unit> =
        Completable.create(AreaCodesNotifier(methodChannel, areaCodes as List<String>))
                .onErrorComplete()
                .andThen(Single.just(Unit))

    // endregion

}
