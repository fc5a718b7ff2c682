/*
 * A single shared instance with no fields, typed as a PlayFabCloudScriptFunctionParam.
 */
package com.norratra.GabrielRobocallBlocker.service.model

object GetShopCardsParam : PlayFabCloudScriptFunctionParam
