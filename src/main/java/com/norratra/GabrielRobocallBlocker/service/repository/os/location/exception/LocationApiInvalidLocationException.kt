/*
 * Declares one stateless exception instance that LocationApi emits when no location is available.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.location.exception

object LocationApiInvalidLocationException : RuntimeException()
