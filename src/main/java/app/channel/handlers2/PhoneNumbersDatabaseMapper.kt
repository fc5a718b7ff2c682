package app.channel.handlers2

import app.channel.handlers.ChannelViewModel
import com.norratra.GabrielRobocallBlocker.service.model.CallLog
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Maps phone numbers to a list of contact lookups.
 */
class PhoneNumbersDatabaseMapper(private val plugin: ChannelViewModel) : Function<List<String>, Single<List<Map<String, Any?>>>> {

    /**
     * Applies this function to the given argument.
     *
     * @param phoneNumbers to look up contacts for.
     * @return Contact lookup flow.
     */
    override fun apply(phoneNumbers: List<String>): Single<List<Map<String, Any?>>> {
        // concatMapSingle looks up one number at a time and keeps input order. An empty list
        // yields an empty result, and one failed lookup fails the whole list.
        return Flowable.fromIterable(phoneNumbers)
            .concatMapSingle(ContactLookupMapper(plugin))
            .toList()
    }
}
