/*
 * Pairs each new result with the id of one fixed processing item, producing a new Processing value
 * so updates for that item keep its id.
 */
package app.referrals.viewmodel

import com.norratra.GabrielRobocallBlocker.service.model.Processing
import com.norratra.GabrielRobocallBlocker.service.model.Result
import io.reactivex.functions.Function

internal class ProcessingResultMapper(processingItem: Processing<*>) : Function<Result<*>, Processing<*>> {

  private val processing = processingItem

  @Throws(Exception::class)
  override fun apply(result: Result<*>): Processing<*> {
    return Processing(processing.id, result)
  }
}
