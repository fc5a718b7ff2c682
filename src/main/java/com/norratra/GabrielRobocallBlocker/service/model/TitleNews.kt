/*
 * Sealed base with no members, which TitleNewsFeed extends.
 */
package com.norratra.GabrielRobocallBlocker.service.model

sealed class TitleNews {
}
