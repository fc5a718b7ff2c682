package com.norratra.GabrielRobocallBlocker.service.interactor.upgrade

import c.g.d.j as Gson
import com.norratra.GabrielRobocallBlocker.service.model.Version
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import r0.a.d0.a.u as parametersOf
import r0.a.t as Single
import v0.a.b.e as KoinComponent

/**
 * Lookups happen lazily, so constructing this class resolves nothing until a property is first
 * read.
 */
class UpgradeInteractor(private val applicationId: String) : KoinComponent {
    // The Koin root scope is taken at construction; each dependency is resolved from it on first use.
    private val gson: Gson by getKoin().b.let { scope ->
        lazy { scope.b<Gson>(Gson::class, null, null) }
    }
    private val permissionsApi: PermissionsApi by getKoin().b.let { scope ->
        lazy { scope.b<PermissionsApi>(PermissionsApi::class, null, null) }
    }
    private val playFabApi: PlayFabApi by getKoin().b.let { scope ->
        lazy {
            // Building PlayFabApi first resolves gson and permissionsApi, passed in as parameters
            // in that order.
            scope.b<PlayFabApi>(PlayFabApi::class, null) {
                parametersOf(
                    gson,
                    permissionsApi.readPhoneStatePermissionGrantedFlowable
                )
            }
        }
    }

    /**
     * Picks the first entry whose id equals applicationId; later duplicates are ignored, and null
     * results when none match.
     */
    fun recentVersionSingle(): Single<Version?> =
        playFabApi.versionsSingle().n { it.firstOrNull { it.id == applicationId } }
}
