/*
 * Reverse-geocodes a Location into a single Address inside an RxJava Single, which performs the
 * lookup only when subscribed.
 */
package com.norratra.GabrielRobocallBlocker.service.repository.os.geocoder

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location

import com.norratra.GabrielRobocallBlocker.service.repository.os.geocoder.exception.GeocoderApiInvalidAddressException

import io.reactivex.Single

import java.util.Locale

class GeocoderApi(val context: Context) {

    fun getAddressSingle(location: Location): Single<Address> = Single.create<Address> { emitter ->
        try {
            val nation = Locale.US
            // The request allows at most one result, with address text in US English. A null or
            // empty result fails at !! or first(), and that failure is reported as
            // GeocoderApiInvalidAddressException.
            emitter.onSuccess(Geocoder(context, nation).getFromLocation(location.latitude, location.longitude, 1)!!.first())
        } catch (exception: Exception) {
            emitter.onError(GeocoderApiInvalidAddressException)
        }
    }
}
