/*
 * Error handler that passes the throwable and reply pair to StorageErrorNameWriter3. It completes
 * even if that writer fails, turning the error into normal completion.
 */
package app.channel.handlers2

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class DataErrorMapperD(
  private val data: Pair<*, MethodChannel.Result>
) : Function<Throwable, CompletableSource> {

  override fun apply(
    e: Throwable
  ): CompletableSource {
    return Completable.create(StorageErrorNameWriter3(data, e)).onErrorComplete()
  }
}
