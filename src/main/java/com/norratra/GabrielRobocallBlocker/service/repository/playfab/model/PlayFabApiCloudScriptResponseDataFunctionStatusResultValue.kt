/*
 * Marker interface with no members that bounds the result type of status results.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

interface PlayFabApiCloudScriptResponseDataFunctionStatusResultValue
