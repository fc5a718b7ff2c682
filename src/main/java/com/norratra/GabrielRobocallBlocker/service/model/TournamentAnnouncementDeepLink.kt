/*
 * Declares a single shared DeepLink instance with no fields of its own.
 */
package com.norratra.GabrielRobocallBlocker.service.model

object TournamentAnnouncementDeepLink : DeepLink()
