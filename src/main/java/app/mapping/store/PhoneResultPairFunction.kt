/*
 * Pairs a fixed phone number with each incoming result as a two-element array, phone first.
 */
package app.mapping.store

import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

class PhoneResultPairFunction internal constructor(private val phone: String) :
  Function<Result<*>, Array<Any>> {
  override fun apply(result: Result<*>): Array<Any> = arrayOf(phone, result)
}
