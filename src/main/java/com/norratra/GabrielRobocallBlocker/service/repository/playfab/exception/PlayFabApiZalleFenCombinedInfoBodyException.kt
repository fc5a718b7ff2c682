/*
 * Message-less singleton error; one instance and one stack trace serve every throw.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

object PlayFabApiZalleFenCombinedInfoBodyException : RuntimeException()
