/*
 * Wraps the shop map section: it binds the title and address views. On API level 16 and above it
 * also creates a map fragment with zoom controls turned off. The helper then requests the map from
 * that fragment, or hides the map layout when the fragment is null.
 */
package com.torvera.android.activities.fragments.helpers;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;

public class BargainShopDetailFragmentHelper$MapViewHolder {
    /**
     * These four fields are package-private, so only code in this package, such as the helper and
     * the injector, reads or writes them.
     */
    @InjectView(R.id.address)
    TextView address;
    @InjectView(R.id.address_container)
    View addressContainer;
    @InjectView(R.id.shop_map_layout)
    View shopmapLayout;
    @InjectView(R.id.title)
    TextView title;
    public View rootView;
    /**
     * Stays null below API level 16, because the check below needs SDK_INT above 15; callers must
     * test it before use.
     */
    public SupportMapFragment mapFragment;

    public BargainShopDetailFragmentHelper$MapViewHolder(View rootView) {
        this.rootView = rootView;ButterKnife.inject(this, rootView);

            if (Build.VERSION.SDK_INT > 15) {
                GoogleMapOptions options = new GoogleMapOptions();
                options.zoomControlsEnabled(false);
                mapFragment = SupportMapFragment.newInstance(options);
            }
    }

    public static BargainShopDetailFragmentHelper$MapViewHolder inflate(LayoutInflater inflater) {
        return new BargainShopDetailFragmentHelper$MapViewHolder(inflater.inflate(R.layout.view_bargain_shop_detail_map, null));
    }

}
