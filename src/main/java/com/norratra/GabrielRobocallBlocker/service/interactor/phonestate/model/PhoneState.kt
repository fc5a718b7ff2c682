/*
 * Holds one phone state reading: time, integer call state, nullable number.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.phonestate.model

data class PhoneState(
    val time: Long,
    val callState: Int,
    val phoneNumber: String?
)
