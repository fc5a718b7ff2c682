/*
 * Holds one news item as a TitleNews subtype that can travel in a Parcel; only imageUrl may be
 * null.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from the constructor properties.
 */
@Parcelize
data class TitleNewsFeed(
    val newsId: String,
    val date: Date,
    val title: String,
    val desc: String,
    val content: String,
    val imageUrl: String?
) : TitleNews(), Parcelable
