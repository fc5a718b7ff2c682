/*
 * Sealed root that groups the registration types declared in this package.
 */
package com.norratra.GabrielRobocallBlocker.service.model

sealed class Registration
