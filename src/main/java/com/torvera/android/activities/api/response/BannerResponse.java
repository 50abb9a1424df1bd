package com.torvera.android.activities.api.response;

import com.torvera.android.activities.models.DeviceBanner;

/**
 * A device banner answer: the banner, or null for none.
 */
public class BannerResponse {
    public DeviceBanner banner;
}
