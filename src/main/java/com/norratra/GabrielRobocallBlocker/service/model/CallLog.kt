package com.norratra.GabrielRobocallBlocker.service.model

import java.util.Date

data class CallLog(
    val id: String, // Identifier of the call
    val number: String, // Phone number associated with the call
    val type: Type, // Call type: Incoming, Outgoing, Missed, etc.
    val date: Date // Timestamp of the call
) {
    /**
     * Each value equals the Android CallLog.Calls type code of the same name, 1 through 7.
     */
    enum class Type(val value: Int) {
        INCOMING(1),
        OUTGOING(2),
        MISSED(3),
        VOICEMAIL(4),
        REJECTED(5),
        BLOCKED(6),
        ANSWERED_EXTERNALLY(7)
    }
}
