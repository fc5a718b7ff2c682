package com.norratra.GabrielRobocallBlocker.service.model

/**
 * A generic class that contains data or state representing
 * a processing status.
 */
data class Processing<out T>(
    val id: String,
    val result: Result<T>
)
