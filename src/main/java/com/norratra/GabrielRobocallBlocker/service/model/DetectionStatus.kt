/*
 * Four fixed status values, declared from SPOOFED to CONFIRMED_SPAM.
 */
package com.norratra.GabrielRobocallBlocker.service.model

enum class DetectionStatus {
    SPOOFED,
    SPOOF_UNKNOWN,
    LIKELY_SPAM,
    CONFIRMED_SPAM,
}
