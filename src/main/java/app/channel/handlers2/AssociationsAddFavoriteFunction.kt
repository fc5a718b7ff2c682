/*
 * Turns a stream item into a Single of Intent by casting the item to a Uri and wrapping
 * FavoriteSmsIntentEmitter with the repository and phone.
 */
package app.channel.handlers2

import android.net.Uri
import android.content.Intent
import app.channel.handlers.ChannelViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

class AssociationsAddFavoriteFunction(
  private val repository: ChannelViewModel,
  private val normalizedPhone: String
) : Function<Any, Single<Intent>> {

  override fun apply(it: Any): Single<Intent> {
    return FavoriteSmsIntentEmitter(repository, it as Uri, normalizedPhone).let { Single.create(it) }
  }
}
