package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate

import com.norratra.GabrielRobocallBlocker.service.repository.os.telephony.TelephonyApi

import k.a.b.n.a
import k.a.b.l.a as Qualifier

/**
 * Fits a () -> Any? slot; the override narrows the return to TelephonyApi.
 */
class TelephonyApiResolver(
        private val scope: a,
        private val qualifier: Qualifier?,
        private val parameters: (() -> Any?)?
) : () -> Any? {

    /**
     * Qualifier and parameters pass through unchanged, nulls included; the result comes from
     * scope.b.
     */
    override fun invoke(): TelephonyApi = scope.b(TelephonyApi::class, qualifier, parameters)
}
