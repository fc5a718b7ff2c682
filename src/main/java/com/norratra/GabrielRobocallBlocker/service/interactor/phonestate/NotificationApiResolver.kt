package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate

import com.norratra.GabrielRobocallBlocker.service.repository.os.notification.NotificationApi

import k.a.b.n.a
import k.a.b.l.a as Qualifier

/**
 * Fits a () -> Any? slot; the override narrows the return to NotificationApi.
 */
class NotificationApiResolver(
        private val scope: a,
        private val qualifier: Qualifier?,
        private val parameters: (() -> Any?)?
) : () -> Any? {

    /**
     * Qualifier and parameters pass through unchanged, nulls included; the result comes from
     * scope.b.
     */
    override fun invoke(): NotificationApi = scope.b(NotificationApi::class, qualifier, parameters)
}
