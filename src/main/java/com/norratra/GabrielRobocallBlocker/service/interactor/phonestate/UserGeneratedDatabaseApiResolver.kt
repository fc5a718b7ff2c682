package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate

import com.norratra.GabrielRobocallBlocker.service.repository.room.usergenerated.UserGeneratedDatabaseApi

import k.a.b.n.a
import k.a.b.l.a as Qualifier

/**
 * Declared as () -> Any? so it fits a generic factory slot, while invoke narrows the result type.
 */
class UserGeneratedDatabaseApiResolver(
        private val scope: a,
        private val qualifier: Qualifier?,
        private val parameters: (() -> Any?)?
) : () -> Any? {

    /**
     * Qualifier and parameters pass through unchanged, nulls included; the result comes from
     * scope.b.
     */
    override fun invoke(): UserGeneratedDatabaseApi = scope.b(UserGeneratedDatabaseApi::class, qualifier, parameters)
}
