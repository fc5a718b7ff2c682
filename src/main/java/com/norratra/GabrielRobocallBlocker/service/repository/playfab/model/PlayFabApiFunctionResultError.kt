/*
 * An empty singleton declaring no members, so it carries no error details of its own.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.model

object PlayFabApiFunctionResultError {
}
