/*
 * Handles one Dart call and its Result: UriParseEmitter produces the first value, UriBytesReader
 * maps it on the IO scheduler, and MethodChannelBytesMapper answers on the main thread.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodCall
import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ContactsMethodFlowable(
  private val handlerContext: ChannelViewModel
) : Function<Pair<MethodCall, MethodChannel.Result>, SingleSource<Unit>> {

  override fun apply(
    methodChannel: Pair<MethodCall, MethodChannel.Result>
  ): SingleSource<Unit> {
    return UriParseEmitter(methodChannel).parts(methodChannel)
  }

  private fun UriParseEmitter.parts(
    methodChannel: Pair<MethodCall, MethodChannel.Result>
  ): SingleSource<Unit> {
    // The hop back to the main thread happens before the Result is touched; any error goes to
    // MethodChannelErrorMapper, and once that completes the chain emits Unit.
    return Single.create(this)
      .observeOn(Schedulers.io())
      .map(UriBytesReader(handlerContext))
      .observeOn(AndroidSchedulers.mainThread())
      .flatMapCompletable(MethodChannelBytesMapper(methodChannel))
      .onErrorResumeNext(MethodChannelErrorMapper(methodChannel))
      .andThen(Single.just(Unit))
  }
}
