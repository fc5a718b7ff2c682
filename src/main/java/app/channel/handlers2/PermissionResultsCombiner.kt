package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Result
import kotlin.Pair
import io.reactivex.functions.BiFunction

object PermissionResultsCombiner : BiFunction<Result<PermissionStatus>, Result<PermissionStatus>, Pair<Result<PermissionStatus>, Result<PermissionStatus>>> {

    /**
     * The order is fixed: contacts result first, read-phone-state second. Callers must destructure
     * in that order.
     */
    override fun apply(contactsPermissionResult: Result<PermissionStatus>, readPhoneStatePermissionResult: Result<PermissionStatus>) =
        contactsPermissionResult to readPhoneStatePermissionResult
}
