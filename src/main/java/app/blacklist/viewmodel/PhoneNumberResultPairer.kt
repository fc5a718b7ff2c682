/*
 * Tags a deletion result with its number as [phoneNumber, result]; ProcessingItemsAccumulator
 * reads index 0 as a String and index 1 as a Result.
 */
package app.blacklist.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

class PhoneNumberResultPairer(
        private val phoneNumber: String
) : Function<Result<Unit>, Array<Any?>> {

    override fun apply(deleteResult: Result<Unit>): Array<Any?> {
        return arrayOf(phoneNumber, deleteResult)
    }
}
