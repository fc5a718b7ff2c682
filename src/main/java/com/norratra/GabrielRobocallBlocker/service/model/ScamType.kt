/*
 * Declares three fixed constants; their ordinals follow declaration order, starting at zero with
 * SCAM_AUDIO.
 */
package com.norratra.GabrielRobocallBlocker.service.model

enum class ScamType {
    SCAM_AUDIO,
    SCAM_VIDEO,
    SCAM_TEXT,
}
