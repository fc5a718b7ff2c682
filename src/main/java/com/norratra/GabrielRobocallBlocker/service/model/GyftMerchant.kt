/*
 * Describes a merchant with its card value range, images and list of shop cards, and carries it
 * through an Android Parcel. writeToParcel writes seven fields, then the card count, then each
 * card; createFromParcel reads that same sequence, so the order in both methods must match
 * exactly.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GyftMerchant(
        val id: String,
        val iconUrl: String,
        val name: String,
        val description: String?,
        val minCardValue: Int,
        val maxCardValue: Int,
        val coverImageUrl: String,
        val shopCards: List<GyftShopCard>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(iconUrl)
        parcel.writeString(name)
        // description is the only nullable string, so it is written and read back without !!.
        parcel.writeString(description)
        parcel.writeInt(minCardValue)
        parcel.writeInt(maxCardValue)
        parcel.writeString(coverImageUrl)
        // The count comes first so the reader knows how many card records follow; for example, 3
        // cards are written as 3, then three card records.
        parcel.writeInt(shopCards.size)
        shopCards.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GyftMerchant> {
        override fun createFromParcel(parcel: Parcel): GyftMerchant {
            // MutableList(n) calls the creator n times in order, each call consuming one card from
            // the parcel; every other string throws through !! if null.
            return GyftMerchant(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    MutableList(parcel.readInt()) { parcelableCreator<GyftShopCard>().createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<GyftMerchant?> {
            return arrayOfNulls(size)
        }
    }
}
