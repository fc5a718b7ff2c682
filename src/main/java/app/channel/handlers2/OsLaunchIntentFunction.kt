/*
 * Dispatches a Flutter method call by name to one of three launch flows: launchUrl, launchCall or
 * relaunchApp. Each flow builds an Intent through its own emitter and mapper, and routes errors to
 * a fallback that is given the same pair.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import android.content.Intent
import io.reactivex.functions.Function

class OsLaunchIntentFunction(private val repository: ChannelViewModel) :
  Function<Pair<MethodCall, MethodChannel.Result>, Single<Intent>> {

  override fun apply(item: Pair<MethodCall, MethodChannel.Result>): Single<Intent> {
    val pair = item
    if ("launchUrl" == (pair.first as MethodCall).method) {
      return Single.create(OpenUrlSubscriber(pair)).flatMap(IntentBroadcastMapper(pair)).onErrorResumeNext(ErrorFallbackFunction(pair))
    }
    if ("launchCall" == (pair.first as MethodCall).method) {
      return Single.create(PhoneCallEmitter(pair)).flatMap(IntentToFlowableMapper(pair)).onErrorResumeNext(DataErrorMapperA(pair))
    }
    if ("relaunchApp" == (pair.first as MethodCall).method) {
      return Single.create(OsLaunchIntentOnSubscribe(repository)).flatMap(IntentMapper(pair)).onErrorResumeNext(WriteErrorFallbackMapper(pair))
    }
    // Other methods get Single.never, which neither emits nor fails.
    return Single.never<Intent>()
  }
}
