/*
 * Turns a phone string into an Intent in four steps: an association lookup by that phone, then the
 * favorite-adding, deep-link and favorite functions in turn.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import io.reactivex.functions.Function
import io.reactivex.Single
import android.content.Intent

class AssociationByPhoneFlow (private val channel: ChannelViewModel) : Function<Any, Single<Intent>> {

    override fun apply(o: Any): Single<Intent> {
        val associationByPhone = o as String
        // The error fallback sits after the first flatMap, so only lookup or add failures go to
        // AddFavoriteRetryMapper with the phone.
        return channel.userGeneratedDatabaseApi.associationByPhoneSingle(associationByPhone)
            .flatMap(AddFavoriteAssociationMapper(channel))
            .onErrorResumeNext(AddFavoriteRetryMapper(associationByPhone, channel))
            .flatMap(FavoriteDeepLinkFunction(channel))
            .flatMap(AssociationsAddFavoriteFunction(channel, associationByPhone))
    }
}
