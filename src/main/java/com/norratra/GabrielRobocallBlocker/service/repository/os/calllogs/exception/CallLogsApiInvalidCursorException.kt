/*
 * RuntimeException that wraps the cause; readCallLogSingle emits it when reading a row fails.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.exception

class CallLogsApiInvalidCursorException(
    cause: Throwable
) : RuntimeException(cause)
