package com.norratra.GabrielRobocallBlocker.service.model

/**
 * A generic class that contains data or state, representing a moment
 * in the lifecycle of a piece of arbitrary work.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable): Result<Nothing>()
    /**
     * Loading and Idle carry no data; Nothing with out-variance lets them fit any Result.
     */
    object Loading : Result<Nothing>()
    object Idle : Result<Nothing>()

    /**
     * Needs no else branch, because Result is sealed and every subtype is listed.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=${data}]"
            is Error -> "Error[throwable=${throwable}]"
            is Loading -> "Loading"
            Idle -> "Idle"
        }
    }
}
