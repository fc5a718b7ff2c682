/*
 * Marker type bounding the parameter object a cloud script request may carry.
 */
package com.norratra.GabrielRobocallBlocker.service.model

interface PlayFabCloudScriptFunctionParam
