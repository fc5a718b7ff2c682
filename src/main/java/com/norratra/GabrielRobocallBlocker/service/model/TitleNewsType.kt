/*
 * Lists three news kinds, each with a lowercase string key in type.
 */
package com.norratra.GabrielRobocallBlocker.service.model

enum class TitleNewsType(val type: String) {
    NEWS_FEED("news_feed"),

    NEWS_SMS("news_sms"),

    NEWS_VOICE("news_voice")
}
