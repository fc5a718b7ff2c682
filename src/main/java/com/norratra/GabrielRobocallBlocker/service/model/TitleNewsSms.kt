/*
 * Holds one SMS news item and flattens it into an Android Parcel so it can pass between
 * components. writeToParcel writes the six fields in declaration order, with the date as a
 * Serializable, and CREATOR.createFromParcel reads them back in that same order, so any change to
 * one side must be mirrored in the other.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TitleNewsSms(
    val newsId: String,
    val date: Date,
    val title: String,
    val desc: String,
    val content: String,
    val phone: String
) : TitleNews(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newsId)
        parcel.writeSerializable(date)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(content)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleNewsSms> {
        /**
         * Each !! throws if a string slot comes back null, so the parcel must have been written by
         * writeToParcel above.
         */
        override fun createFromParcel(parcel: Parcel): TitleNewsSms {
            return TitleNewsSms(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TitleNewsSms?> {
            return arrayOfNulls(size)
        }
    }
}
