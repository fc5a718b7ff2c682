/*
 * Singleton RuntimeException with no message or cause, so every use shares one instance.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.exception

object CallLogsApiInvalidContentListenerException : RuntimeException()
