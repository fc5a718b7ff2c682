/*
 * Turns one favorite-association call into an Intent through a single RxJava chain. The Single
 * starts from FavoriteCallParser with the call and result pair. PhoneLookupFunction,
 * PhoneNumberMapper and AssociationByPhoneFlow then run on the io scheduler, and IntentFlowMapper
 * runs on the main thread. An error from any step goes to ErrorFallbackMapper2, which is also
 * given the original pair.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import kotlin.Pair
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import android.content.Intent

class AddFavoriteAssociationsMapper(
    private val owner: ChannelViewModel,
) : Function<Pair<MethodCall, MethodChannel.Result>, Single<Intent>> {

    /**
     * Single.create runs FavoriteCallParser on the subscribing thread, because observeOn moves
     * only the steps after it.
     */
    override fun apply(t: Pair<MethodCall, MethodChannel.Result>) =
        Single.create(
            FavoriteCallParser(
                t,
            ),
        )
            .observeOn(Schedulers.io())
            .flatMap(
                PhoneLookupFunction(owner),
            )
            .flatMap(
                PhoneNumberMapper,
            )
            .flatMap(
                AssociationByPhoneFlow(owner),
            )
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(
                IntentFlowMapper(
                    t,
                ),
            )
            .onErrorResumeNext(
                ErrorFallbackMapper2(
                    t,
                ),
            )
}
