/*
 * Consumer that logs each throwable as a fixed-name event through handlerContext.playFabApi,
 * embedding the throwable's string form in the message.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Consumer

class ErrorReporter(
  private val handlerContext: ChannelViewModel
) : Consumer<Throwable> {

  override fun accept(
    e: Throwable
  ) {
    handlerContext.playFabApi.reportEvent(
      "error_main_view_model",
      "playFabChannelHandlerFlowable.doOnError=$e"
    )
  }
}
