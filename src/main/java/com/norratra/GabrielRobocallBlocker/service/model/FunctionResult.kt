/*
 * Marker interface with no members; GetMyFavoritesResponse implements it.
 */
package com.norratra.GabrielRobocallBlocker.service.model

interface FunctionResult
