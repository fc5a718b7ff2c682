/*
 * Builds and sends a request by first fetching an identifier from playFabApi, then appending the
 * client version, that identifier and device details to the caller's description before posting
 * summary and description through jiraApi. An error from either step ends the returned Completable
 * with that error.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor

import android.annotation.SuppressLint
import android.os.Build

import com.norratra.GabrielRobocallBlocker.service.model.CreateRequestPayload
import com.norratra.GabrielRobocallBlocker.service.repository.ApiProvider
import com.norratra.GabrielRobocallBlocker.service.repository.JiraApi
import com.norratra.GabrielRobocallBlocker.service.repository.os.permission.PermissionsApi
import com.norratra.GabrielRobocallBlocker.service.repository.playfab.PlayFabApi

import com.google.gson.Gson

import io.reactivex.Completable

import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

class JiraInteractor(private val version: String) : KoinComponent {

    val jiraApi: JiraApi = ApiProvider.jiraApi

    private val gson by lazy { get<Gson>() }

    private val permissionsApi by lazy { get<PermissionsApi>() }

    /**
     * Resolved lazily on first use, which also forces gson and permissionsApi to be resolved,
     * since both are passed as parameters.
     */
    private val playFabApi by lazy {
        get<PlayFabApi>(
            parameters = { parametersOf(gson, permissionsApi.readPhoneStatePermissionGrantedFlowable) }
        )
    }

    @SuppressLint("CheckResult")
    fun createRequest(summary: String, description: String): Completable {
        // The emitted identifier becomes it, written into the PlayFab ID line below.
        return playFabApi.playFabIdSingle()
            .flatMapCompletable {

                // Appends client and device details to the reported description
                val descriptionFull =
                    "$description\n\n" +
                            "_______________________________\n" +
                            "Client Version: $version\n" +
                            "Server Revision: B95FB (null)\n" +
                            "PlayFab ID:$it\n" +
                            "Device: Android(${Build.VERSION.SDK_INT}), ${Build.MANUFACTURER} ${Build.MODEL}"

                // linkedMapOf keeps insertion order, so summary stays ahead of description in the
                // fields map.
                val fields = linkedMapOf(
                    "summary" to summary,
                    "description" to descriptionFull
                )

                return@flatMapCompletable jiraApi.createRequest(CreateRequestPayload("1", "10002", fields))
            }
    }

}
