/*
 * Adapts an array of combined values into a Single that builds an Intent, passing the whole array
 * and the view model on to DeepLinkMessageIntentSingle unchanged.
 */
package app.referrals.viewmodel

import android.content.Intent
import app.referrals.items.DeepLinkMessageIntentSingle
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class CombinedArgsMapper(private val viewModel: ReferralsViewModel) : Function<Array<Any?>, SingleSource<Intent>> {

  @Throws(Exception::class)
  override fun apply(objects: Array<Any?>): SingleSource<Intent> {
    return Single.create(DeepLinkMessageIntentSingle(objects, viewModel))
  }
}
