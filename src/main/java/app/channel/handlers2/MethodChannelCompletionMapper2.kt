/*
 * Whatever value it receives, it runs ContactsChangedOnSubscribe on the channel, ignores any error
 * from it, and then emits Unit.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

class MethodChannelCompletionMapper2(
    private val methodChannel: MethodChannel,
) : Function<Any, Single<Unit>> {

    override fun apply(u: Any) =
        Completable.create(ContactsChangedOnSubscribe(methodChannel)).onErrorComplete()
            .andThen(Single.just(Unit))

}
