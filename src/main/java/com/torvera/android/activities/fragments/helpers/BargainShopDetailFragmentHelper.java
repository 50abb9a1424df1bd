/*
 * Builds the sections of a bargain shop detail screen as views. These are plain title/body rows, a
 * phone row that fires a tel: intent, a link row that opens its URL, a map section and a grid of
 * service icons. Each builder inflates a layout through one of the view holder classes and fills
 * it from its arguments. It then returns the root view, except for the map builder, which returns
 * the holder itself. The injected context and inflater are shared by all builders.
 */
package com.torvera.android.activities.fragments.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.BargainSupportedServiceItem;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.commons.utils.CollectionUtils;
import com.google.inject.Inject;

import java.util.List;

public class BargainShopDetailFragmentHelper {
    /**
     * Guice fills these fields after the constructor runs, so they are null inside the
     * constructor. The builders only work on an instance obtained through injection.
     */
    @Inject
    Context context;
    @Inject
    LayoutInflater layoutInflater;

    @Inject
    public BargainShopDetailFragmentHelper() {
    }

    public View createTitleAndBodyView(String title, String body) {
        BargainShopDetailFragmentHelper$TitleAndBodyViewHolder viewHolder = BargainShopDetailFragmentHelper$TitleAndBodyViewHolder.inflate(layoutInflater);
        viewHolder.title.setText(title);
        viewHolder.body.setText(body);
        return viewHolder.rootView;
    }

    /**
     * Uses the same layout as createTitleAndBodyView, but treats body as a phone number; tapping
     * anywhere on the row passes it to dialPhone.
     */
    public View createClickableTitleAndBodyView(String title, String body) {
        BargainShopDetailFragmentHelper$TitleAndBodyViewHolder viewHolder = BargainShopDetailFragmentHelper$TitleAndBodyViewHolder.inflate(layoutInflater);
        viewHolder.title.setText(title);
        viewHolder.body.setText(body);
        viewHolder.rootView.setOnClickListener(view -> dialPhone(body, view));
        return viewHolder.rootView;
    }

    private void dialPhone(String phoneNumber, View view) {
        // Prefixes the number with tel: and asks the system to view it, e.g. body "0312345678"
        // becomes tel:0312345678.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * Returns the holder rather than its root view, so the caller can reach mapFragment as well as
     * rootView.
     */
    public BargainShopDetailFragmentHelper$MapViewHolder createMapView(final Shop shop, String title, String postalCode, String address) {
        BargainShopDetailFragmentHelper$MapViewHolder viewHolder = BargainShopDetailFragmentHelper$MapViewHolder.inflate(layoutInflater);

        viewHolder.title.setText(title);

        // For example, formatPostalCode("1234567") with address "Main St 1" gives "〒123-4567 Main
        // St 1".
        String formattedAddress = formatPostalCode(postalCode) + " " + address;
        viewHolder.address.setText(formattedAddress);

        // Coordinates are joined as "lat,lng", e.g. 35.68 and 139.76 give "35.68,139.76". The
        // string is handed to the click listener together with the shop.
        final String latitudeLongitude = shop.getLatitude() + "," + shop.getLongitude();
        viewHolder.rootView.setOnClickListener(new ShopMapClickListener(this, latitudeLongitude, shop));

        // The map fragment is only created on newer API levels; hide the map otherwise.
        if (viewHolder.mapFragment != null) {
            // The callback receives the helper and the shop so it can work with the map once it is
            // ready.
            viewHolder.mapFragment.getMapAsync(new ShopMapCallback(this, shop));
        } else {
            viewHolder.shopmapLayout.setVisibility(View.GONE);
        }

        return viewHolder;
    }

    // Formats a postal code as "〒123-4567"; codes shorter than three characters give an empty string.
    String formatPostalCode(String postalCode) {
        // Null and empty codes return here; one- or two-character codes are caught by the next
        // branch.
        if (TextUtils.isEmpty(postalCode)) {
            return "";
        } else if (postalCode.length() < 3) {
            return "";
        }

        // The first three characters always follow the mark. For example, "123" gives "〒123" with
        // no hyphen, while "1234567" gives "〒123-4567".
        StringBuilder builder = new StringBuilder("〒");
        builder.append(postalCode.substring(0, 3));
        if (postalCode.length() > 3) {
            builder.append("-");
            builder.append(postalCode.substring(3));
        }
        return builder.toString();
    }

    public View createIconsView(String title, List<BargainSupportedServiceItem> items) {
        // No section is built for a null or empty list, so callers receive null and must skip
        // adding it.
        if (CollectionUtils.isEmpty(items)) {
            return null;
        }

        BargainShopDetailFragmentHelper$IconsViewHolder viewHolder = BargainShopDetailFragmentHelper$IconsViewHolder.inflate(layoutInflater);
        viewHolder.title.setText(title);

        // The column count comes from an integer resource, so it can differ per device
        // configuration.
        final int colCount = context.getResources().getInteger(R.integer.bargain_shop_detail_icon_col_count);

        // buffer splits the items into rows of colCount, e.g. 7 items with 3 columns give rows of
        // 3, 3 and 1. Observable.from emits on the subscribing thread, so IconRowsObserver has
        // received every row before the view is returned.
        rx.Observable.from(items).buffer(colCount).subscribe(new IconRowsObserver(this, colCount, viewHolder));

        return viewHolder.rootView;
    }

    public View createLinkView(String title, String url) {
        BargainShopDetailFragmentHelper$LinkViewHolder viewHolder = BargainShopDetailFragmentHelper$LinkViewHolder.inflate(layoutInflater);
        viewHolder.title.setText(title);
        viewHolder.link.setText(url);
        // The anonymous listener captures url; tapping the row asks the system to open it with
        // ACTION_VIEW.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        return viewHolder.rootView;
    }
}
