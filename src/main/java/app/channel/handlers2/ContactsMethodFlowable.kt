package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ContactsMethodFlowable(
  private val handlerContext: ChannelViewModel
) : Function<Pair<(Boolean) -> (Unit), MethodChannel.Result>, SingleSource<Unit>> {

  override fun apply(
    methodChannel: Pair<(Boolean) -> Unit, MethodChannel.Result>
  ): SingleSource<Unit> {
    return ProtoParseOnSubscribe(methodChannel).parts(methodChannel)
  }

  private fun ProtoParseOnSubscribe.parts(
    methodChannel: Pair<(Boolean) -> Unit, MethodChannel.Result>
  ): SingleSource<Unit> {
    return Single.create(this)
      .observeOn(Schedulers.io())
      .map(UriBytesReader(handlerContext))
      .observeOn(AndroidSchedulers.mainThread())
      .flatMapCompletable(MethodChannelBytesMapper(methodChannel))
      .onErrorResumeNext(MethodChannelErrorMapper(methodChannel))
      .andThen(Single.just(Unit))
  }
}
