// Stand-in for the device's geocoder (a Robolectric shadow of Geocoder, for the start and the
// tests): names the country and state of a place from a small table of US states' bounding boxes;
// a place outside them has no address, as offline.
package standin.start;

import android.location.Address;
import android.location.Geocoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class DeviceGeocoder {
    /** State, south, north, west, east (degrees). */
    private static final Object[][] STATES = {
            {"Washington", 45.5, 49.0, -124.8, -116.9},
            {"California", 32.5, 42.0, -124.5, -114.1},
            {"Texas", 25.8, 36.5, -106.7, -93.5},
            {"Illinois", 37.0, 42.5, -91.5, -87.5},
            {"Florida", 24.5, 31.0, -87.6, -80.0},
            {"New York", 40.5, 45.0, -79.8, -71.8},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Object[] state : STATES) {
            if (found.size() < maxResults && latitude >= (double) state[1] && latitude <= (double) state[2]
                    && longitude >= (double) state[3] && longitude <= (double) state[4]) {
                Address address = new Address(Locale.US);
                address.setCountryCode("US");
                address.setCountryName("United States");
                address.setAdminArea((String) state[0]);
                address.setLatitude(latitude);
                address.setLongitude(longitude);
                found.add(address);
            }
        }
        return found;
    }
}
