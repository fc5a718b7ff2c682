/*
 * Immutable friend record holding the id, name and profile picture URL parsed from the API.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.facebook.model

data class FacebookUser(
	val id: String,
	val name: String,
	val pictureUrl: String
)
