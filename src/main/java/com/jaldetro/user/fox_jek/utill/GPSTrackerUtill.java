package com.jaldetro.user.fox_jek.utill;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The device position from the platform LocationManager. The first getLocation with the
 * permission granted and a provider switched on also subscribes to the providers that are on, so
 * a later call sees a newer fix, until stopUsingGPS.
 */
public class GPSTrackerUtill implements LocationListener {
    private static final long MIN_TIME_MS = 10000;
    private static final float MIN_DISTANCE_M = 10;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private Location location;
    private double latitude;
    private double longitude;
    private boolean isSubscribed;
    private OnLocationListener onLocationListener;

    public GPSTrackerUtill(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Null until a fix is known or without the fine location permission.
     */
    public Location getLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return location;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return location;
        }
        boolean requested = false;
        for (String provider : PROVIDERS) {
            if (!locationManager.isProviderEnabled(provider)) continue;
            if (!isSubscribed) {
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                requested = true;
            }
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                setLocation(last);
            }
        }
        if (requested) isSubscribed = true;
        return location;
    }

    /**
     * Ends the subscription that getLocation made; a later getLocation subscribes again.
     */
    public void stopUsingGPS() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        isSubscribed = false;
    }

    private void setLocation(Location newLocation) {
        location = newLocation;
        latitude = newLocation.getLatitude();
        longitude = newLocation.getLongitude();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The first address line of the current fix, or "" when there is no fix or no address.
     */
    public String getCurrentLocationName() {
        if (getLocation() == null) return "";
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The listener is called once, at the next fix.
     */
    public void setLocationListener(OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
        getLocation();
    }

    @Override
    public void onLocationChanged(@NonNull Location newLocation) {
        setLocation(newLocation);
        if (onLocationListener != null) {
            OnLocationListener listener = onLocationListener;
            onLocationListener = null;
            listener.onLocationFound(newLocation);
        }
    }

    public interface OnLocationListener {
        void onLocationFound(Location location);
    }
}
