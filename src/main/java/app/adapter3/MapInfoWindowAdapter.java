/*
 * Supplies a custom Google Maps info window that shows a marker's title and snippet in a store
 * title and address layout. getInfoWindow builds the whole window, and getInfoContents always
 * returns null, so markers without a title get no custom view from this adapter.
 */
package app.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ViewIds;

public class MapInfoWindowAdapter implements com.google.android.gms.maps.GoogleMap.InfoWindowAdapter {
    /**
     * Fetched again on every getInfoWindow call that builds a view.
     */
    LayoutInflater inflater;
    Context context;

    public MapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {
        View view = null;
        // For a null marker or an empty title no view is built and null is returned.
        if (marker != null && !TextUtils.isEmpty(marker.getTitle())) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because Maps draws the returned view itself.
            view = inflater.inflate(LayoutRes.google_map_custom_info_window, null);
            TextView storeTitle = (TextView) view.findViewById(ViewIds.store_title);
            TextView storeAddress = (TextView) view.findViewById(ViewIds.store_address);

            storeTitle.setText(marker.getTitle());
            storeAddress.setText(marker.getSnippet());
        }
        return view;
    }
}
