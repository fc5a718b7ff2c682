/*
 * Empty marker interface that bounds the response wrapper's result type parameter.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

interface PlayFabApiCloudScriptResponseDataFunctionResult
