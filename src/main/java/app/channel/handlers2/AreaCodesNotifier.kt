/*
 * Pushes the blocked area code list to Dart over the given channel as a Completable source,
 * completing once the call is sent or failing with whatever invokeMethod throws.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class AreaCodesNotifier(
  private val methodChannel: MethodChannel,
  private val areaCodes: List<String>
) : CompletableOnSubscribe {

  override fun subscribe(
    emitter: CompletableEmitter
  ) {
    try {
      // Notify Dart without waiting for a reply.
      methodChannel.invokeMethod(
        "blockedAreaCodesChanged",
        areaCodes,
        null
      )
      emitter.onComplete()
    } catch (e: Exception) {
      emitter.onError(e)
    }
  }
}
