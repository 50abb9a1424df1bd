package com.torvera.android.activities.tools;

import android.content.Context;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * The markers of a list's shops on a map: each shop in the list's order gets the next of a few marker colours.
 */
public final class ShopMarkerIcons {

    private static final float[] HUES = {BitmapDescriptorFactory.HUE_RED, BitmapDescriptorFactory.HUE_ORANGE,
            BitmapDescriptorFactory.HUE_GREEN, BitmapDescriptorFactory.HUE_AZURE, BitmapDescriptorFactory.HUE_VIOLET};

    private ShopMarkerIcons() {
    }

    public static BitmapDescriptor getMarkerIcon(Context context, int index) {
        return BitmapDescriptorFactory.defaultMarker(HUES[index % HUES.length]);
    }
}
