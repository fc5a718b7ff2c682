/*
 * Wraps a Koin lookup of MediaRecorderApi in a no-argument function.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate

import com.norratra.GabrielRobocallBlocker.service.repository.os.mediarecorder.MediaRecorderApi

import org.koin.core.scope.Scope as a
import org.koin.core.qualifier.Qualifier

class MediaRecorderApiResolver(
        private val scope: a,
        private val qualifier: Qualifier?,
        private val parameters: (() -> Any?)?
) : () -> Any? {

    /**
     * The return type narrows Any? to MediaRecorderApi, so typed callers need no cast, while
     * callers holding only the function type get an untyped value.
     */
    override fun invoke(): MediaRecorderApi = scope.get(MediaRecorderApi::class, qualifier, parameters as org.koin.core.parameter.ParametersDefinition?)
}
