/*
 * Exposes the interactor's PlayFab shared-group creation as a (String) -> Completable function
 * that can be passed around.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate

import io.reactivex.Completable as b_2

class CreateSharedGroupAction(private val interactor: PhoneStateInteractor) : (String) -> b_2 {
    /**
     * Passes the id on unchanged and returns the Completable that playFabApi gives back.
     */
    override fun invoke(sharedGroupId: String): b_2 = interactor.playFabApi.createSharedGroup(sharedGroupId)
}
