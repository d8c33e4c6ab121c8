package host;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder, as the host answers it: a place name ("district,state", as the store
 * locator asks) gives the position of that city of the seed's pincodes. Robolectric's own
 * ShadowGeocoder (4.18.1) answers only the listener form of a name lookup, from a list set on the
 * one Geocoder instance; the app asks a new Geocoder each time, by the blocking form, which went on
 * to the location service and timed out. A position lookup answers no address, as Robolectric's did.
 */
@Implements(Geocoder.class)
public class HostGeocoder {

  /** The cities of the seed's pincodes: district, state, latitude, longitude. */
  private static final String[][] CITIES = {
      {"Mumbai", "Maharashtra", "19.0760", "72.8777"},
      {"Bengaluru", "Karnataka", "12.9716", "77.5946"},
      {"New Delhi", "Delhi", "28.6139", "77.2090"},
      {"Chennai", "Tamil Nadu", "13.0827", "80.2707"},
  };

  @Implementation
  protected static boolean isPresent() {
    return true;
  }

  @Implementation
  protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
    listener.onGeocode(new ArrayList<>());
  }

  @Implementation
  protected void getFromLocationName(String name, int maxResults, double lowerLeftLatitude, double lowerLeftLongitude,
      double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
    List<Address> found = new ArrayList<>();
    String[] parts = name.split(",");
    for (String[] city : CITIES) {
      if (!city[0].equalsIgnoreCase(parts[0].trim())) continue;
      if (parts.length > 1 && !city[1].equalsIgnoreCase(parts[1].trim())) continue;
      Address address = new Address(Locale.getDefault());
      address.setLocality(city[0]);
      address.setSubAdminArea(city[0]);
      address.setAdminArea(city[1]);
      address.setCountryName("India");
      address.setLatitude(Double.parseDouble(city[2]));
      address.setLongitude(Double.parseDouble(city[3]));
      if (found.size() < maxResults) found.add(address);
    }
    listener.onGeocode(found);
  }
}
