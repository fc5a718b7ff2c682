/*
 * Holds one voice news item, with the same fields as the SMS item plus an optional audio URL, and
 * parcels it for Android. writeToParcel and CREATOR.createFromParcel must handle the seven fields
 * in the same order, with the date carried as a Serializable.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TitleNewsVoice(
    val newsId: String,
    val date: Date,
    val title: String,
    val desc: String,
    val content: String,
    val phone: String,
    val audioUrl: String?
) : TitleNews(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newsId)
        parcel.writeSerializable(date)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(content)
        parcel.writeString(phone)
        parcel.writeString(audioUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleNewsVoice> {
        override fun createFromParcel(parcel: Parcel): TitleNewsVoice {
            // Only the last read, audioUrl, skips !!, so a null URL survives the round trip while
            // a null in any other string slot throws.
            return TitleNewsVoice(
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TitleNewsVoice?> {
            return arrayOfNulls(size)
        }
    }
}
