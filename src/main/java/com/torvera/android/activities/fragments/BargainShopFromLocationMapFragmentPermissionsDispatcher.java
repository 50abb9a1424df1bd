/*
 * Routes the location permission flow for BargainShopFromLocationMapFragment. If both coarse and
 * fine location are already granted, location updates start at once; otherwise the fragment asks
 * for them with request code 0. The fragment must forward its permission results to
 * onRequestPermissionsResult.
 */
package com.torvera.android.activities.fragments;

import android.content.Context;

import permissions.dispatcher.PermissionUtils;

final class BargainShopFromLocationMapFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_LOCATION = new String[] { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" };

    static void requestLocationWithPermissionCheck(BargainShopFromLocationMapFragment target) {
        if (PermissionUtils.hasSelfPermissions((Context)target.getActivity(), PERMISSION_LOCATION)) {
            target.startLocationUpdates();
        } else {
            target.requestPermissions(PERMISSION_LOCATION, REQUEST_LOCATION);
        }
    }

    private static final int REQUEST_LOCATION = 0;

    static void onRequestPermissionsResult(BargainShopFromLocationMapFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION:
                // Starts updates only when every requested permission was granted; otherwise the
                // fragment's own checkLocationPermission handles the refusal.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startLocationUpdates();
                } else {
                    target.checkLocationPermission();
                }
                break;
            default:
                break;
        }
    }
}
