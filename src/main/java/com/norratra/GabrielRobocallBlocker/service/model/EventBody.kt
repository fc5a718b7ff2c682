package com.norratra.GabrielRobocallBlocker.service.model

/**
 * Marker interface for event bodies.
*/
interface EventBody {}
