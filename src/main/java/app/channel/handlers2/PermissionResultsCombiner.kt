package app.channel.handlers2

import com.norratra.GabrielRobocallBlocker.service.model.Result
import kotlin.Pair

object PermissionResultsCombiner : f.b.a0.b_2<Result<PermissionStatus>, Result<PermissionStatus>, Pair<Result<PermissionStatus>, Result<PermissionStatus>>> {

    /**
     * The order is fixed: contacts result first, read-phone-state second. Callers must destructure
     * in that order.
     */
    override fun a(contactsPermissionResult: Result<PermissionStatus>, readPhoneStatePermissionResult: Result<PermissionStatus>) =
        contactsPermissionResult to readPhoneStatePermissionResult
}
