/*
 * Records one purchase: the merchant icon and name, the shop card id and its price as a Double,
 * and carries it through an Android Parcel. It writes three strings, then a double, and
 * createFromParcel reads them back in that same order.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import android.os.Parcel
import android.os.Parcelable

data class GyftPurchase(
        val merchantIconUrl: String,
        val merchantName: String,
        val shopCardId: String,
        val shopCardPrice: Double) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantIconUrl)
        parcel.writeString(merchantName)
        parcel.writeString(shopCardId)
        parcel.writeDouble(shopCardPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GyftPurchase> {
        override fun createFromParcel(parcel: Parcel): GyftPurchase {
            // A null string in the parcel makes !! throw NullPointerException instead of building
            // a purchase.
            return GyftPurchase(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<GyftPurchase?> {
            return arrayOfNulls(size)
        }
    }
}
