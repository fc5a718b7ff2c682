/*
 * Field-less singleton that serves as the PlayFabApiResponseData for add-members replies.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiAddSharedGroupMembersResponseData : PlayFabApiResponseData
