/*
 * Builds the same phone-then-Uri array as AssociationPhoneUriFunction from a fixed association and
 * an incoming Uri.
 */
package app.invite.flow

import android.net.Uri
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function

class PhoneUriPairMapper(
    private val association: Association
) : Function<Uri, Array<Any?>> {

    override fun apply(t: Uri): Array<Any?> {
        return arrayOf(association.phone, t)
    }

}
