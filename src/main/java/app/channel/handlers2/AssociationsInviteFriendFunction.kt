/*
 * Builds an Intent for one Flutter method call. The item must be a (MethodCall, Result) pair,
 * which feeds AddFavoriteCallArgumentEmitter, then InviteFriendMapper2 and IntentDataMapper in
 * turn.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import android.content.Intent
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class AssociationsInviteFriendFunction(private val repository: ChannelViewModel) : Function<Any, Single<Intent>> {

  override fun apply(item: Any): Single<Intent> {
    @Suppress("UNCHECKED_CAST")
    val pair = item as Pair<MethodCall, MethodChannel.Result>
    // InviteFriendMapper2 runs on the io scheduler, and IntentDataMapper and the error fallback
    // run on the main thread, so the two observeOn hops must stay in this order. Errors from any
    // step go to UnableToWriteMapper with the same pair.
    return AddFavoriteCallArgumentEmitter(pair)
      .let { Single.create(it) }
      .observeOn(Schedulers.io())
      .flatMap(InviteFriendMapper2(repository))
      .observeOn(AndroidSchedulers.mainThread())
      .flatMap(IntentDataMapper(pair))
      .onErrorResumeNext(UnableToWriteMapper(pair))
  }
}
