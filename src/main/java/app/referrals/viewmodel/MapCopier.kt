/*
 * Copies the map, so later in-place changes to the source map stay unseen downstream.
 */
package app.referrals.viewmodel

import io.reactivex.functions.Function

internal object MapCopier : Function<Map<String, Unit>, Map<String, Unit>> {

  @Throws(Exception::class)
  override fun apply(t: Map<String, Unit>): Map<String, Unit> {
    return t.toMap()
  }
}
