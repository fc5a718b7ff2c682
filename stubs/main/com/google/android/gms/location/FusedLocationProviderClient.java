// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services are
// absent under Robolectric). The last location is the newest last-known fix of the platform
// LocationManager's providers; the task fails when the location permission is missing.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public final class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A finished task holding the newest known fix, or null when no provider has one. */
    public Task<Location> getLastLocation() {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return Task.forResult(null);
            }
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return Task.forResult(newest);
        } catch (SecurityException e) {
            return Task.forException(e);
        }
    }
}
