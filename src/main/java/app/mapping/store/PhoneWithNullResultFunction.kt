package app.mapping.store

import io.reactivex.functions.Function

class PhoneWithNullResultFunction internal constructor(private val phone: String) :
  Function<Throwable, Array<Any>> {
  /**
   * The phone stays at index 0 and the null means no contact was found.
   * The array is typed Array<Any> like the found-contact pairs it stands beside.
   */
  @Suppress("UNCHECKED_CAST")
  override fun apply(throwable: Throwable): Array<Any> = arrayOf<Any?>(phone, null) as Array<Any>
}
