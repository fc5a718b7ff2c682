// Stand-in for com.google.android.gms.location.LocationServices (Google Play services are absent
// under Robolectric). Hands out a FusedLocationProviderClient backed by the platform LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
