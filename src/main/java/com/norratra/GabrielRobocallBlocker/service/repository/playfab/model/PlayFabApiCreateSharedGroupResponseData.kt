/*
 * A stateless singleton, so every use shares one PlayFabApiResponseData instance with no fields.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiCreateSharedGroupResponseData : PlayFabApiResponseData
