/*
 * Singleton RuntimeException without message or cause; its stack trace is captured once, at
 * creation.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.exception

object CallLogsApiNoContactFoundByPhoneException : RuntimeException()
