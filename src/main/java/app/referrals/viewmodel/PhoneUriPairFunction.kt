/*
 * Packs the association's phone at index 0 and the generated Uri at index 1 of an untyped
 * two-element array.
 */
package app.referrals.viewmodel

import android.net.Uri
import com.norratra.GabrielRobocallBlocker.service.model.Association
import io.reactivex.functions.Function as f_2

class PhoneUriPairFunction(
        val association: Association
) : f_2<Uri, Array<Any?>> {

    override fun apply(t: Uri): Array<Any?> = arrayOf(association.phone, t)
}
