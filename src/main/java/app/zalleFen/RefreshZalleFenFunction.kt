/*
 * Turns an Intent into a refresh step: when the refresh extra is true, it takes the first value of
 * the view model's data stream through ErrorToUnitMapper.
 */
package app.zalleFen

import android.content.Intent
import io.reactivex.Single
import io.reactivex.functions.Function

class RefreshZalleFenFunction(private val viewModel: ZalleFenViewModel) : Function<Intent, Single<*>> {
    override fun apply(it: Intent): Single<*> {
        return if (it.getBooleanExtra("com.norratra.GabrielRobocallBlocker.extra.EXTRA_REFRESH_MY_LEVELS", false)) {
            viewModel.zalleFenDataModelFlowable.firstOrError().flatMap(ErrorToUnitMapper)
        } else {
            // Any other intent gets a Single that never emits, so nothing follows from it.
            Single.never<Any>()
        }
    }
}
