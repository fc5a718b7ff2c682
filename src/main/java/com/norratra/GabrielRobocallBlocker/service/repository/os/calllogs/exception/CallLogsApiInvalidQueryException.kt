/*
 * RuntimeException that carries only the given cause and adds no message.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.calllogs.exception

class CallLogsApiInvalidQueryException(
    cause: Throwable
) : RuntimeException(cause)
