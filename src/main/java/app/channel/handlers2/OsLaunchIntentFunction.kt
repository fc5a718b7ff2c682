package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.functions.Function

class OsLaunchIntentFunction(private val repository: ChannelViewModel) :
  Function<Any, Any> {

  /**
   * Dispatches on the call's method name: launchUrl, launchCall or relaunchApp. Any other method
   * gets a never-emitting Single, so it is neither answered nor failed here.
   */
  override fun apply(item: Any): Any {
    val pair = item as Pair<*, *>
    if ("launchUrl" == (pair.first as MethodCall).method) {
      return OpenUrlSubscriber(pair).let(Single::create).flatMap(IntentBroadcastMapper(pair)).onErrorReturn(ErrorFallbackFunction(pair))
    }
    if ("launchCall" == (pair.first as MethodCall).method) {
      return PhoneCallEmitter(pair).let(Single::create).flatMap(IntentToFlowableMapper(pair)).onErrorReturn(DataErrorMapperA(pair))
    }
    if ("relaunchApp" == (pair.first as MethodCall).method) {
      return OsLaunchIntentOnSubscribe(repository).let(Single::create).flatMap(IntentMapper(pair)).onErrorReturn(WriteErrorFallbackMapper(pair))
    }
    return Single.never<Pair<MethodCall, MethodChannel.Result>>()
  }
}
