/*
 * A no-argument function that resolves the UserGeneratedDatabaseApi from a Koin scope.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import org.koin.core.scope.Scope as a
import org.koin.core.qualifier.Qualifier

class UserGeneratedDatabaseApiResolver(
        private val scope: a,
        private val qualifier: Qualifier?,
        private val parameters: (() -> Any?)?
) : () -> Any? {

    /**
     * Each call asks the scope again, casting the parameters lambda to ParametersDefinition, and a
     * null qualifier picks the unqualified definition.
     */
    override fun invoke(): UserGeneratedDatabaseApi = scope.get(UserGeneratedDatabaseApi::class, qualifier, parameters as org.koin.core.parameter.ParametersDefinition?)
}
