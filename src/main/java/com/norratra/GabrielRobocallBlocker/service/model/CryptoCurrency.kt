/*
 * Holds a symbol and name pair that can be passed through an Android Parcel. writeToParcel writes
 * symbol then name, and CREATOR reads them back in that same order, so the two sequences must stay
 * matched.
 */
package com.norratra.GabrielRobocallBlocker.service.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A cryptocurrency asset.
 */
data class CryptoCurrency(
        /* The ticker symbol of this cryptocurrency. */
        val symbol: String,
        /* The name of this cryptocurrency. */
        val name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(symbol)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CryptoCurrency> {
        override fun createFromParcel(parcel: Parcel): CryptoCurrency {
            // readString returns a nullable value, so !! throws NullPointerException if either
            // string in the parcel is null.
            return CryptoCurrency(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CryptoCurrency?> {
            return arrayOfNulls(size)
        }
    }
}
