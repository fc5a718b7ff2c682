/*
 * Sealed root with no members; its subclasses must be declared in this package and module.
 */
package com.norratra.GabrielRobocallBlocker.service.model

sealed class Statistic {
}
