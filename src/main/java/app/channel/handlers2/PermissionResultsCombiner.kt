/*
 * Zips two permission results into a Pair, with the contacts result first and the read-phone-state
 * result second, so later steps read them by position.
 */
package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Result
import kotlin.Pair
import io.reactivex.functions.BiFunction

object PermissionResultsCombiner : BiFunction<Result<Unit>, Result<Unit>, Pair<Result<Unit>, Result<Unit>>> {

    override fun apply(contactsPermissionResult: Result<Unit>, readPhoneStatePermissionResult: Result<Unit>) =
        contactsPermissionResult to readPhoneStatePermissionResult
}
