/*
 * Fetches a single location fix and hands it to a listener. requestLocation takes the network
 * provider if it is enabled, else GPS, and cancels any request it made earlier. It then registers
 * a new listener whose callbacks run on the main looper. The first fix unregisters that listener
 * before calling back. stop cancels a pending request; the settings intent is for when
 * requestLocation returned false.
 */
package com.torvera.android.activities.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.google.inject.Inject;

/**
 * The device's location, once, from the first location provider that is on.
 */
public class LocationNotifier {

    /** Gets the location found. */
    public interface Listener {
        void onLocationReceived(Location location);
    }

    private final LocationManager locationManager;
    private LocationListener current;

    @Inject
    public LocationNotifier(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Asks for the location; false when no location provider is on. */
    @SuppressLint("MissingPermission")
    public boolean requestLocation(final Listener listener) {
        String provider = null;
        // The provider check short-circuits, so GPS is not queried once the network provider is
        // found enabled.
        for (String candidate : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (provider == null && locationManager.isProviderEnabled(candidate)) {
                provider = candidate;
            }
        }
        if (provider == null) {
            return false;
        }
        // At most one request is pending: a second call drops the first listener, which then never
        // reports.
        stop();
        current = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Unregistering before the callback makes the request one-shot, though it asks for
                // updates at zero interval and zero distance.
                stop();
                listener.onLocationReceived(location);
            }
        };
        locationManager.requestLocationUpdates(provider, 0, 0, current, Looper.getMainLooper());
        return true;
    }

    public void stop() {
        if (current != null) {
            locationManager.removeUpdates(current);
            current = null;
        }
    }

    /** Opens the device's location settings. */
    public Intent getLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }
}
