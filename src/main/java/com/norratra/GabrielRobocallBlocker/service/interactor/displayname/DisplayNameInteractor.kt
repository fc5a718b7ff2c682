/*
 * Sets a display name through PlayFabApi in two steps: updateDisplayName waits for addNameKey to
 * complete, then subscribes to updateUserTitleDisplayName with the same string, so an error in the
 * first step skips the second. PlayFabApi is resolved lazily from the global Koin context.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.displayname

import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi

import io.reactivex.Completable as b_2

import org.koin.core.KoinComponent as e_2

class DisplayNameInteractor:
	e_2 {

	// Koin injection: the scope is taken at construction, the instance is resolved lazily
	private val playFabApi: PlayFabApi by getKoin().rootScope.let { scope ->
		lazy { scope.get(PlayFabApi::class, null, null) as PlayFabApi }
	}

	override fun getKoin(): org.koin.core.Koin =
			org.koin.core.context.GlobalContext.get().koin

	fun updateDisplayName(displayName: String): b_2 =
			playFabApi.addNameKey(displayName)
					.andThen(playFabApi.updateUserTitleDisplayName(displayName))

}
