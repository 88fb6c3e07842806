package org.mellero.mellero.ui.managefriends.friends.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;

import java.io.IOException;
import java.util.List;

import org.mellero.mellero.LocationBinding;
import org.mellero.mellero.R;
import org.mellero.mellero.ui.BaseActivity;

/**
 * Picks a place: typed text is looked up through the place search, or the device's last known
 * position is used. The result carries the place's name, coordinates, country code and state.
 */
public class LocationActivity extends BaseActivity {

    public static final String CURRENT_LOCATION = "currentLocation";
    public static final String CURRENT_LAT_LNG = "currentLatitudeLongitude";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String ADMIN_AREA = "adminArea";

    private static final int PERMISSION_REQUEST = 41;

    private LocationBinding binding;

    public static Intent getStartIntent(Context context, String location, LatLng latLng) {
        return new Intent(context, LocationActivity.class)
                .putExtra(CURRENT_LOCATION, location)
                .putExtra(CURRENT_LAT_LNG, latLng);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        initActionBar(binding.locationToolbar, true);

        binding.searchOverlay.setGoogleApiClient(Places.createClient(this));
        binding.searchOverlay.setLocationSelectionListener((placeId, position) -> {
            String name = binding.searchOverlay.getLocationName(position);
            binding.locationSearch.removeSearchFocus();
            finishWithAddress(name, findAddress(name));
        });

        String location = getIntent().getStringExtra(CURRENT_LOCATION);
        if (!TextUtils.isEmpty(location)) {
            binding.locationSearch.setText(location);
        }
        binding.locationSearch.setLocationSearch();
        binding.locationSearch.setListener(new SimpleSearchView.SearchListener() {
            @Override
            public void onQuery(String query) {
                if (TextUtils.isEmpty(query)) {
                    binding.searchOverlay.hideOverlay();
                } else {
                    binding.searchOverlay.filterLocations(query);
                    binding.searchOverlay.showOverlay();
                }
            }

            @Override
            public void clearClick() {
                binding.locationSearch.clearText();
                binding.searchOverlay.hideOverlay();
            }
        });

        binding.myLocation.setOnClickListener(v -> useMyLocation());
    }

    private void useMyLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            last = null;
        }
        if (last == null) {
            showSnackbar(R.string.part_load_error, false);
            return;
        }
        Address address = null;
        try {
            List<Address> addresses = new Geocoder(this).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) address = addresses.get(0);
        } catch (IOException e) {
            address = null;
        }
        String name = address == null ? null : TextUtils.isEmpty(address.getLocality()) ? address.getAdminArea()
                : address.getLocality() + ", " + address.getCountryName();
        setResult(RESULT_OK, new Intent()
                .putExtra(CURRENT_LOCATION, name)
                .putExtra(CURRENT_LAT_LNG, new LatLng(last.getLatitude(), last.getLongitude()))
                .putExtra(COUNTRY_CODE, address == null ? null : address.getCountryCode())
                .putExtra(ADMIN_AREA, address == null ? null : address.getAdminArea()));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            useMyLocation();
        }
    }

    private Address findAddress(String name) {
        try {
            List<Address> addresses = new Geocoder(this).getFromLocationName(name, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Hands back the chosen name with its coordinates, country and state. A place whose position
     * can't be found is not handed back.
     */
    private void finishWithAddress(String name, Address address) {
        if (address == null || !address.hasLatitude() || !address.hasLongitude()) {
            showSnackbar(R.string.part_load_error, false);
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(CURRENT_LOCATION, name)
                .putExtra(CURRENT_LAT_LNG, new LatLng(address.getLatitude(), address.getLongitude()))
                .putExtra(COUNTRY_CODE, address.getCountryCode())
                .putExtra(ADMIN_AREA, address.getAdminArea()));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
