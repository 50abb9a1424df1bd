// Stand-in: the legacy bargain screens' ad slots (the ad SDK that serves them is not rebuilt).
package com.torvera.android.activities.views.ads;

public enum AdPlacement {
    SHOP_LOWER,
    SHOP_OR_PRODUCT_FOOTER,
    TOP_UPPER,
    TOP_LOWER,
    TOP_FOOTER,
    NONE
}
