/*
 * Maps each link kind to the string stored in the type query parameter. from looks a kind up by
 * that string and throws NoSuchElementException when no entry matches.
 */
package com.norratra.GabrielRobocallBlocker.service.interactor.deeplink.extension

enum class DeepLinkType(val value: String) {
    SPOOF_DETECTION("4300"),
    NON_ASSOCIATED_FAVORITE("4400"),
    ASSOCIATED_FAVORITE("4410"),
    REFERRAL("4500"),
    NON_ASSOCIATED_CONTACT_TEAM_INVITATION("4600"),
    ASSOCIATED_CONTACT_TEAM_INVITATION("4610"),
    TOURNAMENT_ANNOUNCEMENT("4700");

    companion object {
        fun from(value: String): DeepLinkType {
            return enumValues<DeepLinkType>().first() { it.value == value }
        }
    }
}
