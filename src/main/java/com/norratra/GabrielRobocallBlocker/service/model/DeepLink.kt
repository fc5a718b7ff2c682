/*
 * Sealed base type with no members; it cannot be instantiated directly.
 */
package com.norratra.GabrielRobocallBlocker.service.model

sealed class DeepLink
