/*
 * Shows stores near the user on a map and in a list, starting from either the device location or a
 * typed PIN code. Asking for the location runs a location settings check and a permission check.
 * The first fix, either last known or from updates, is reverse-geocoded by geocodeLocation, and
 * applyAddress puts its postal code and district into the view model and asks it to fetch stores.
 * Store results arrive through StoreListObserver, which appends them to allStoreLocationDataList
 * and redraws both the markers (through getMapAsync and onMapReady) and the list. geoResults holds
 * the single address the map centres on; it is cleared when a new location or PIN code is chosen,
 * and refilled by applyAddress or geocodeCityState.
 */
package com.caldebex.netmeds.ui;

import com.google.android.gms.maps.GoogleMap;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.MapInfoWindowAdapter;
import app.adapter3.StoreLocationAdapter;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.databinding3.StoreLocatorBaseBinding;
import app.res.ColorResources;
import app.res.DrawableResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.resources2.CommonUtils;
import app.viewmodel.StoreLocatorViewModel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.StoreLocationDataModel;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.common.api.GoogleApiClient;

public class StoreLocatorActivity extends BaseViewModelActivity<StoreLocatorViewModel>
        implements
        StoreLocatorViewModel.StoreLocatorCallback,
        GoogleMap.OnInfoWindowClickListener,
        StoreLocatorPinCodeBottomSheet.PinCodeCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        com.google.android.gms.location.LocationListener,
        StoreLocationAdapter.OnStoreSelectedListener,
        com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * Request code sent with the fine-location permission request and checked again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION_FINE_LOCATION = 209;
    /**
     * Set by setMessageVisible from the view model; when false, showStoreList shows the no-store
     * text instead of the store count.
     */
    private boolean isStoreAvailable;
    private StoreLocatorViewModel mViewModel;
    private StoreLocatorBaseBinding mBinding;
    private GoogleMap googleMap;
    private GoogleApiClient mGoogleApiClient;
    /**
     * The last non-empty list given to showStoreMarkers; onMapReady reads it once the map is
     * ready.
     */
    private List<StoreLocationDataModel> mStoreLocationDataList;
    /**
     * Stores collected across view model emissions: each emission is appended, and
     * onPincodeResolved empties the list so a new search starts fresh.
     */
    private List<StoreLocationDataModel> allStoreLocationDataList = new ArrayList<>();
    /**
     * Starts at 0,0 and changes only when getUserLocation finds an entry in geoResults; the store
     * adapter gets whatever value it holds when the list is built.
     */
    private LatLng currentLatLng = new LatLng(0, 0);
    /**
     * Holds at most one address, the user point used for the map marker and for the view model's
     * location; null means no point is known yet.
     */
    private List<Address> geoResults;

    /**
     * Starts a settings check whose callback reads the last known location, and also subscribes to
     * updates, so a fresh fix reaches onLocationChanged when no last location exists.
     */
    private void requestLocationUpdates() {
        LocationRequest googleLocationRequest = new LocationRequest();
        // Updates are asked for every 5000 ms and no faster.
        googleLocationRequest.setInterval(5000L);
        googleLocationRequest.setFastestInterval(5000L);
        googleLocationRequest.setPriority(100);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(googleLocationRequest);

        LocationSettingsRequest locationSettingsRequest = builder.build();

        com.google.android.gms.location.LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, locationSettingsRequest).setResultCallback(this::onLocationSettingsResult);
        // Without either location permission, the settings check still runs but no updates are
        // requested.
        if (ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        com.google.android.gms.location.LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, googleLocationRequest, this);
    }

    private void requestFineLocationPermission() {
        final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        this.requestPermissions(permissions, REQUEST_LOCATION_PERMISSION_FINE_LOCATION);
    }

    private void disconnectApiClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * An empty list leaves the map as it was and only hides the loader; otherwise the list is kept
     * for onMapReady, which hides the loader after drawing.
     */
    private void showStoreMarkers(List<StoreLocationDataModel> list) {
        if (list.size() > 0) {
            mStoreLocationDataList = list;
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(ViewIds.map_fragment);
            if (mapFragment != null) {
                // onMapReady runs again for each call, so markers are redrawn for every emission;
                // the observer clears the map before this.
                mapFragment.getMapAsync(this);
            }
        } else {
            hideLoader();
        }
    }

    /**
     * Builds a new adapter on every call with the current user point, so the list follows
     * currentLatLng as it stands at that moment.
     */
    private void showStoreList(List<StoreLocationDataModel> list) {
        if (list.size() > 0) {
            mBinding.storeList.setVisibility(View.VISIBLE);
            // The string resource is formatted with the store count; for 3 stores the count slot
            // is filled with 3.
            String stockMessage = String.format(getString(StringIds.string_store_near_you), list.size());
            mBinding.storeCountText.setText(!isStoreAvailable ? getString(StringIds.string_no_store_found) : stockMessage);
            StoreLocationAdapter storeLocationAdapter = new StoreLocationAdapter(list, currentLatLng, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mBinding.storeList.setLayoutManager(linearLayoutManager);
            mBinding.storeList.setAdapter(storeLocationAdapter);
            // The view model supplies the scroll listener, bound to the outer scroll view.
            mBinding.storeList.getViewTreeObserver().addOnScrollChangedListener(mViewModel.createScrollListener(mBinding.scrollView));
        } else {
            mBinding.storeList.setVisibility(View.GONE);
        }

    }

    /**
     * Reverse-geocodes one point and returns the first address, or null when the geocoder finds
     * nothing or throws; failures are logged together with the coordinates.
     */
    public Address geocodeLocation(double lat, double lng) {
        Address returnAddress = null;
        Geocoder gcd = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = gcd.getFromLocation(lat, lng, 1);
            if ((addresses != null) && (addresses.size() > 0)) {
                returnAddress = addresses.get(0);
            }
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("StoreLocator_geocoder_getFromLocation",
                    "Lat" + lat + "_Long:" + lng + "_" + exception.getMessage(), exception);
        }
        return returnAddress;
    }

    /**
     * Returns null when no location is cached, or when a missing permission raises
     * SecurityException.
     */
    public Location getLastKnownLocation() {
        Location location = null;
        try {
            location = com.google.android.gms.location.LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        } catch (SecurityException securityException) {
            securityException.printStackTrace();
        }
        return location;
    }

    /**
     * Status codes other than the two below fall through with no action.
     */
    private void onLocationSettingsResult(final LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            // success
            case 0:
                Location location = getLastKnownLocation();
                handleLocation(location);
                break;
            // resolution required
            case 6:
                try {
                    status.startResolutionForResult(this, 2000);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * With no fix, nothing is sent again: the updates requested beside the settings check bring
     * the first fix to onLocationChanged.
     */
    private void handleLocation(Location location) {
        if (location != null) {
            Address address = geocodeLocation(location.getLatitude(), location.getLongitude());
            applyAddress(address);
        }
    }

    /**
     * The client carries the location API, with this activity as its connection and failure
     * listener; those callbacks below are empty.
     */
    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(com.google.android.gms.location.LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    private boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Also used by the permission snackbar's action, so pressing it runs the whole location flow
     * again, including the permission request.
     */
    private void onLocationButtonClicked(View view) {
        onUseCurrentLocation();
    }

    /**
     * Opens the PIN sheet filled with the view model's current PIN code; its results come back to
     * this activity through onPinCodeSubmitted or onUseCurrentLocation.
     */
    private void openPinCodeSheetOnSearch(View view) {
        StoreLocatorPinCodeBottomSheet storeLocatorPinCodeBottomSheet = new StoreLocatorPinCodeBottomSheet(this, mViewModel.pincode);
        getSupportFragmentManager().beginTransaction().add(storeLocatorPinCodeBottomSheet, "bottom_sheet").commit();
    }

    private void openPinCodeSheetOnChange(View view) {
        StoreLocatorPinCodeBottomSheet storeLocatorPinCodeBottomSheet = new StoreLocatorPinCodeBottomSheet(this, mViewModel.pincode);
        getSupportFragmentManager().beginTransaction().add(storeLocatorPinCodeBottomSheet, "bottom_sheet").commit();
    }

    /**
     * A single denied entry makes the result false, and so does an empty array.
     */
    private boolean allPermissionsGranted(@NonNull int[] grantResults) {
        boolean permissionsGranted = grantResults.length > 0;

        if (grantResults.length > 0) {
            for (final int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                }
            }
        }

        return permissionsGranted;
    }

    /**
     * Shown after any location permission result with a refused entry, or with no entries at all.
     */
    private void showPermissionDeniedSnackbar() {
        // The message stays until its action is used or it is dismissed.
        final Snackbar snack = Snackbar.make(mBinding.contentLayout, getString(com.caldebex.netmeds.R.string.err_msg_permission_denied), Snackbar.LENGTH_INDEFINITE);
        snack.setAction(getString(com.caldebex.netmeds.R.string.text_allow), createPermissionSnackbarAction());
        snack.getView().setBackgroundColor(ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
        snack.setActionTextColor(ContextCompat.getColor(this, ColorResources.colorMediumPink));
        snack.show();
    }

    private View.OnClickListener createPermissionSnackbarAction() {
        return view -> onLocationButtonClicked(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_store_locator);
        setupToolbar(mBinding.toolbar);
        mBinding.toolbar.setTitle(getString(StringIds.string_stores_near_you));
        setupClickListeners();
        buildGoogleApiClient();
        disconnectApiClient();
        // The view model is set up last because the observer it registers draws into mBinding, so
        // the layout must already be inflated.
        initViewModel();
    }

    private void setupClickListeners() {
        mBinding.searchPincodeButton.setOnClickListener(view -> {
            openPinCodeSheetOnSearch(view);
        });
        mBinding.changePincodeButton.setOnClickListener(view -> {
            openPinCodeSheetOnChange(view);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Passes this activity to the view model as its callback and observes store lists for the
     * activity's lifetime; returns the same instance kept in mViewModel.
     */
    protected StoreLocatorViewModel initViewModel() {
        mViewModel = new ViewModelProvider(this).get(StoreLocatorViewModel.class);
        mViewModel.setup(this, NetmedsPreferences.getInstance(this));
        setupRetryButtons(mViewModel);
        mViewModel.getStoreLocationLiveData().observe(this, new StoreListObserver());
        return mViewModel;
    }

    /**
     * Forgets the previous user point first, so the next fix decides where the map centres.
     * Without a network the retry view is shown and no location is requested. With permission it
     * goes straight to requestLocationUpdates; otherwise, on Android 6.0 and above, it asks for
     * fine location and continues in onRequestPermissionsResult.
     */
    @Override
    public void onUseCurrentLocation() {
        geoResults = null;
        if (isNetworkAvailable()) {
            if (hasFineLocationPermission()) {
                requestLocationUpdates();
            } else if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
                requestFineLocationPermission();
            }
        } else {
            setRetryEnabled(false);
        }
    }

    @Override
    public void setMessageVisible(boolean isVisible) {
        isStoreAvailable = isVisible;
        mBinding.noStoreView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        if (!isVisible) {
            mBinding.storeCountText.setText(getString(StringIds.string_no_store_found));
        }
        mBinding.noStoreLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (allPermissionsGranted(grantResults)) {
            if (REQUEST_LOCATION_PERMISSION_FINE_LOCATION == requestCode) {
                requestLocationUpdates();
            }
        } else {
            showPermissionDeniedSnackbar();
        }
    }

    @Override
    public void showLoader() {
        setLoading(false, mBinding.progressBar);
    }

    @Override
    public void setRefreshEnabled(boolean isEnable) {
        mBinding.refreshView.setVisibility(isEnable ? View.VISIBLE : View.GONE);
        mBinding.contentLayout.setVisibility(isEnable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        setLoading(true, mBinding.progressBar);
    }

    @Override
    public void showError(String msg) {
        SnackbarHelper.show(mBinding.contentLayout, this, msg);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(getBaseContext());
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * The first fix is used like a last-known one, and the updates stop until the location is asked
     * for again.
     */
    @Override
    public void onLocationChanged(Location location) {
        com.google.android.gms.location.LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        handleLocation(location);
    }

    @Override
    public void setRetryEnabled(boolean isEnable) {
        mBinding.retryView.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        mBinding.contentLayout.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * When no user point is known yet, as after a PIN search, the district and state are geocoded
     * to give the map a centre; a point that came from the device location is kept.
     */
    @Override
    public void onCityResolved(String city, String state) {
        mBinding.stateText.setText(state);
        mBinding.cityText.setText(CommonUtils.toTitleCase(city));
        if (geoResults == null || geoResults.size() == 0) {
            geocodeCityState();
        }
    }

    @Override
    public LatLng getUserLocation() {
        if (geoResults != null) {
            currentLatLng = new LatLng(
                    geoResults.get(0).getLatitude(),
                    geoResults.get(0).getLongitude());
        }
        return currentLatLng;
    }

    @Override
    public void onPincodeResolved() {
        allStoreLocationDataList.clear();
    }

    @Override
    public void onInfoWindowClick(com.google.android.gms.maps.model.Marker markerItem) {
        String lat = String.valueOf(markerItem.getPosition().latitude);
        String lon = String.valueOf(markerItem.getPosition().longitude);
        try {
            // Coordinates are used as written, e.g. 19.07 and 72.87 give q=loc:19.07,72.87.
            String url = "http://maps.google.com/maps?q=loc:" + lat + "," + lon;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("StoreLocatorActivity_onInfoWindowClick", exception.getMessage(), exception);
        }
    }

    @Override
    public void onStoreSelected(StoreLocationDataModel storeLocationDataModel) {
        try {
            String url = "http://maps.google.com/maps?q=loc:" + storeLocationDataModel.getLatitute() + "," + storeLocationDataModel.getLongitute();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("StoreLocatorActivity_openStoreInMap", exception.getMessage(), exception);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setInfoWindowAdapter(new MapInfoWindowAdapter(this));

        if (mStoreLocationDataList != null && mStoreLocationDataList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            LatLng latLng = null;
            if ((geoResults != null && geoResults.size() > 0) && geoResults.get(0) != null) {
                latLng = new LatLng(geoResults.get(0).getLatitude(), geoResults.get(0).getLongitude());
                builder.include(latLng);
                googleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), DrawableResources.user_location))));
            }

            for (int i = 0; i < mStoreLocationDataList.size(); i++) {
                try {
                    // A store with a missing or empty coordinate is skipped; a coordinate that
                    // fails to parse throws inside the try, is logged, and leaves out only that
                    // store.
                    if (mStoreLocationDataList.get(i) != null &&
                            (!TextUtils.isEmpty(mStoreLocationDataList.get(i).getLongitute()))
                            && (!TextUtils.isEmpty(mStoreLocationDataList.get(i).getLatitute()))) {
                        latLng = new LatLng(Double.parseDouble(mStoreLocationDataList.get(i).getLatitute()), Double.parseDouble(mStoreLocationDataList.get(i).getLongitute()));
                        builder.include(latLng);
                        // A missing site name or address becomes an empty title or snippet for the
                        // info window.
                        googleMap.addMarker(new MarkerOptions()
                                .position(latLng).title((mStoreLocationDataList.get(i).getSiteName() != null) ? mStoreLocationDataList.get(i).getSiteName() : "")
                                .snippet((mStoreLocationDataList.get(i).getAddress() != null) ? mStoreLocationDataList.get(i).getAddress() : "")
                                .icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), DrawableResources.location_pin))));
                    }
                } catch (Exception exception) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onMapReady", exception.getMessage(), exception);
                }
            }
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
        // Set whether or not there are stores, and the loader is hidden in both cases.
        googleMap.setOnInfoWindowClickListener(this);
        hideLoader();
    }

    @Override
    public void onPinCodeSubmitted(String pinCode) {
        geoResults = null;
        mViewModel.pincode = pinCode;
        mViewModel.fetchStores(50126);
    }

    /**
     * Looks up "district,state" from the view model, asking for up to 5 matches and keeping only
     * the first; with no match, geoResults is left unchanged. An IOException shows a toast and is
     * logged.
     */
    public void geocodeCityState() {
        Geocoder coder = new Geocoder(this);
        List<Address> address;
        try {
            address = coder.getFromLocationName(mViewModel.district + "," + mViewModel.state, 5);
            if (address != null && address.size() > 0) {
                if (address.get(0) != null) {
                    geoResults = new ArrayList<>();
                    geoResults.add(address.get(0));
                }
            }
        } catch (IOException exception) {
            exception.printStackTrace();
            Toast.makeText(this, "Service not available", Toast.LENGTH_LONG).show();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("StoreLocator_geocoder_getFromLocationName",
                    "city" + mViewModel.district + "state:" + mViewModel.state + "_" + exception.getMessage(), exception);
        }
    }

    /**
     * Sets the view model's PIN code to the address's postal code (empty when there is none) and
     * its district to the sub-admin area. It then makes this address the only user point and
     * fetches stores. A null address does nothing.
     */
    public void applyAddress(Address address) {
        if (address != null) {
            String cityName = address.getSubAdminArea();
            String stateName = address.getAdminArea();
            // Built as "city, state", e.g. Pune and Maharashtra give "Pune, Maharashtra"; with
            // only a state, it holds the state alone.
            String encodedAddress = "";
            if (cityName != null && !cityName.isEmpty()) {
                encodedAddress = cityName + ", ";
            }
            if (stateName != null && !stateName.isEmpty()) {
                encodedAddress += stateName;
            }
            mViewModel.pincode = !TextUtils.isEmpty(address.getPostalCode()) ? address.getPostalCode() : "";
            mViewModel.district = cityName;
            geoResults = new ArrayList<>();
            geoResults.add(address);
            mViewModel.fetchStores(50126);
        }
    }

    /**
     * Each emission clears the map's markers, appends the new stores to the collected list, and
     * redraws both markers and list from that whole list.
     */
    private class StoreListObserver implements Observer<List<StoreLocationDataModel>> {

        @Override
        public void onChanged(@Nullable List<StoreLocationDataModel> storeLocationDataModels) {
            if (googleMap != null) {
                googleMap.clear();
            }
            allStoreLocationDataList.addAll(storeLocationDataModels);
            showStoreMarkers(allStoreLocationDataList);
            showStoreList(allStoreLocationDataList);
        }
    }
}
