/*
 * Holds one non-null boolean that is read from the "InvitedMembers" key.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import com.google.gson.annotations.SerializedName as b

data class InvitedMembers (
    @b("InvitedMembers") val invitedMembers: Boolean
): FunctionResult
