/*
 * Singleton error that GeocoderApi emits when no address can be obtained.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.geocoder.exception

object GeocoderApiInvalidAddressException  : RuntimeException()
