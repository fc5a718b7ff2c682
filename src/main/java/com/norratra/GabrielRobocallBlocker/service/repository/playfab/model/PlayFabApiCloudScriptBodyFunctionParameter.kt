/*
 * Memberless marker type implemented by the cloud script parameter classes, so callers can accept
 * any of them.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

interface PlayFabApiCloudScriptBodyFunctionParameter
