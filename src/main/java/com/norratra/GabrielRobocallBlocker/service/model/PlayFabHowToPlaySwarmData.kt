/*
 * A PlayFab data wrapper whose "Data" object holds the how-to-play swarm URL map.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName

data class PlayFabHowToPlaySwarmData(@SerializedName("Data") val data: PlayFabHowToPlaySwarmMap?): PlayFabData
