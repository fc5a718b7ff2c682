/*
 * A location state and enable flag; with no annotations, Gson matches JSON keys to property names.
 */
package com.norratra.GabrielRobocallBlocker.service.model

data class PurpleLocation(val state: String?, val enable: Boolean)
