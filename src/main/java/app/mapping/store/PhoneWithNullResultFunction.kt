package app.mapping.store

import io.reactivex.functions.Function

class PhoneWithNullResultFunction internal constructor(private val phone: String) :
  Function<Throwable, Array<Any?>> {
  /**
   * The phone stays at index 0 and the null means no contact was found.
   */
  override fun apply(throwable: Throwable): Array<Any?> = arrayOf(phone, null)
}
