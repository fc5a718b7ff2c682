/*
 * Wraps the underlying Throwable as cause; message defaults to that cause's toString.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.playfab.exception

class PlayFabApiUnathorizedException(
    cause : Throwable
) : RuntimeException(cause)
