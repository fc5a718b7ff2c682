/*
 * A function object that fetches the SharedPreferencesApi from a Koin scope on each call.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate

import com.norratra.GabrielRobocallBlocker.service.repository.os.preferences.SharedPreferencesApi

import org.koin.core.scope.Scope as a
import org.koin.core.qualifier.Qualifier

class SharedPreferencesApiResolver(
        private val scope: a,
        private val qualifier: Qualifier?,
        private val parameters: (() -> Any?)?
) : () -> Any? {

    /**
     * Narrows the result from Any? to SharedPreferencesApi; a null qualifier selects the default
     * definition, and the scope is queried again every time.
     */
    override fun invoke(): SharedPreferencesApi = scope.get(SharedPreferencesApi::class, qualifier, parameters as org.koin.core.parameter.ParametersDefinition?)
}
