/*
 * Finds the version entry whose id equals the application id given at construction, from the list
 * that PlayFabApi's versionsSingle emits. Gson and PermissionsApi are resolved lazily from Koin,
 * and both are passed as parameters when PlayFabApi is first resolved, so the first use of
 * playFabApi also resolves them.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.upgrade

import com.google.gson.Gson
import com.norratra.GabrielRobocallBlocker.service.model.Version
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import org.koin.core.parameter.parametersOf
import io.reactivex.Single
import org.koin.core.KoinComponent

class UpgradeInteractor(private val applicationId: String) : KoinComponent {
    // The Koin root scope is taken at construction; each dependency is resolved from it on first use.
    private val gson: Gson by getKoin().rootScope.let { scope ->
        lazy { scope.get<Gson>(Gson::class, null, null) }
    }
    private val permissionsApi: PermissionsApi by getKoin().rootScope.let { scope ->
        lazy { scope.get<PermissionsApi>(PermissionsApi::class, null, null) }
    }
    private val playFabApi: PlayFabApi by getKoin().rootScope.let { scope ->
        lazy {
            scope.get<PlayFabApi>(PlayFabApi::class, null) {
                parametersOf(
                    gson,
                    permissionsApi.readPhoneStatePermissionGrantedFlowable
                )
            }
        }
    }

    /**
     * Emits null when no entry's id matches applicationId, for example when the list is empty; if
     * several entries match, the first one in list order wins.
     */
    fun recentVersionSingle(): Single<Version?> =
        playFabApi.versionsSingle().map { it.firstOrNull { it.id == applicationId } }
}
