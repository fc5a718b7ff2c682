/*
 * Builds a PlayFabApi from a Gson instance and a PermissionsApi already in the container, plus a
 * fixed version label. Both are looked up by type with no qualifier and no parameters, so they
 * must be registered by the time PlayFabApi is first resolved. The companion keeps one stateless
 * factory object.
 */
package app.di

import com.google.gson.Gson as j_2
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Dependency injection aggregator for the [PlayFabApi] wrapper
 */
class PlayFabApiFactory :
    Function2<Scope, DefinitionParameters, PlayFabApi> {

    override fun invoke(scope: Scope, params: DefinitionParameters): PlayFabApi {

        val classifierSource: j_2 = scope.get(j_2::class, null, null)
        val permissionsApi: PermissionsApi = scope.get(PermissionsApi::class, null, null)

        val versionCode =
            "2.0.0(373)"

        // Only the read-phone-state flowable is handed on, not the whole PermissionsApi.
        return PlayFabApi(
            classifierSource,
            permissionsApi.readPhoneStatePermissionGrantedFlowable,
           versionCode
        )
    }

    companion object {
        val instance =
            PlayFabApiFactory()
    }
}
