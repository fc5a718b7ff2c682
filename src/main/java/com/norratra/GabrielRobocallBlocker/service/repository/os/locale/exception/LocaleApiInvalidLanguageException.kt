/*
 * Declares one stateless exception instance that LocaleApi emits when reading the locale fails.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.locale.exception

object LocaleApiInvalidLanguageException : RuntimeException()
