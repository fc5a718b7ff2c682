package com.norratra.GabrielRobocallBlocker.service.interactor.displayname

import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi

import f.b.b_2

import k.a.b.e_2

class DisplayNameInteractor:
	e_2 {

	// Koin injection: the scope is taken at construction, the instance is resolved lazily
	private val playFabApi: PlayFabApi by getKoin().b.let { scope ->
		lazy { scope.b(PlayFabApi::class, null, null) as PlayFabApi }
	}

	override fun getKoin(): k.a.b.a =
			f.b.c0.a.n()

	/**
	 * Both PlayFab calls get the same displayName, and updateUserTitleDisplayName(displayName) is
	 * evaluated before .b is called, since Kotlin evaluates arguments first.
	 */
	fun updateDisplayName(displayName: String): b_2 =
			playFabApi.addNameKey(displayName)
					.b(playFabApi.updateUserTitleDisplayName(displayName))

}
