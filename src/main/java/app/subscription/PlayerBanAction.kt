/*
 * Turns a Unit signal into the Completable from purchaseInteractor.banPlayer(), so a stream can
 * switch into the ban once its trigger arrives.
 */
package app.subscription

import com.norratra.GabrielRobocallBlocker.service.interactor.purchase.PurchaseInteractor

import io.reactivex.functions.Function as f_2
import io.reactivex.Completable as b_2

import kotlin.Unit

class PlayerBanAction(private val purchaseInteractor: PurchaseInteractor) : f_2<Unit, b_2> {
    override fun apply(t: Unit): b_2 = purchaseInteractor.banPlayer()
}
