/*
 * Maps a failure to a fallback Single<Association>. Only the association-by-phone-not-found
 * exception is retried: a fresh random UUID string is flatMapped through SaveFavoriteAssociation,
 * built with the stored phone and handler.
 */
package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.exception.UserGeneratedDatabaseApiAssociationByPhoneNotFoundException
import java.util.UUID
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function
import io.reactivex.Single

class AddFavoriteRetryMapper(
    private val normalizedPhone: String,
    private val handler: ChannelViewModel
) : Function<Any, Single<Association>> {

    override fun apply(any: Any): Single<Association> {
        // The input must be a Throwable; anything else makes apply throw ClassCastException
        // instead of returning a Single.
        val exception = any as Throwable
        return if (exception is UserGeneratedDatabaseApiAssociationByPhoneNotFoundException) {
            Single.just(UUID.randomUUID().toString())
                .flatMap(
                    SaveFavoriteAssociation(
                        normalizedPhone,
                        handler
                    )
                )
        } else {
            // Every other error passes through unchanged, so the caller still sees the original
            // failure.
            Single.error(exception)
        }
    }
}
